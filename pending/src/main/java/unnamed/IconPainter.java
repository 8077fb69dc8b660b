package unnamed;

public class IconPainter {
}

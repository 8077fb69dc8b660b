package unnamed;

public class CoverPainter {
}

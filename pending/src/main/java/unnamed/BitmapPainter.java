package unnamed;

public class BitmapPainter {
}

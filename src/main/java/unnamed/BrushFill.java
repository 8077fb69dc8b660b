package unnamed;

/** A brush that fills a background (the navigation bar's): another name for PaintBrush (which it extends). */
public abstract class BrushFill extends PaintBrush {
}

package unnamed;

/** Another name for the paint brush PaintBrush (which it extends), as text foregrounds give it. */
public abstract class Painter1 extends PaintBrush {
}

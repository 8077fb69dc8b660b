package unnamed;

/** A draw style: another name for DrawStyle2 (which it extends); PaintStyle's fill and stroke extend it. */
public abstract class DrawStyle extends DrawStyle2 {
}

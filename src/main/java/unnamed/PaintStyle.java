package unnamed;

/**
 * A draw style (Compose's DrawStyle, another name for DrawStyle, which it extends): fill
 * (PaintDefaults2) or stroke (StrokeStyle); applyTo sets the paint's style.
 */
public abstract class PaintStyle extends DrawStyle implements PaintConfig {
}

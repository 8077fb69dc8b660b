package unnamed;

/** A brush under its short name (Compose's Brush): what a modifier fills with; SolidBrush, the solid colour, is one. */
public interface FillBrush {
}

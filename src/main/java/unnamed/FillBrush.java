package unnamed;

/** A brush (Compose's Brush): what a modifier fills with; SolidBrush, the solid colour, is one. */
public interface FillBrush {
}

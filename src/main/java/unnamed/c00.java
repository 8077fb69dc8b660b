package unnamed;

/** A brush under its short name (Compose's Brush): what a modifier fills with; cx4, the solid colour, is one. */
public interface c00 {
}

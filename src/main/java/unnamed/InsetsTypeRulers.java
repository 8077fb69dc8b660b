/*
 * Adds two ruler sets to an insets type, both made at construction.
 */
package unnamed;

/** An insets type with the rulers of its current insets and of the largest insets it can have. */
public final class InsetsTypeRulers extends InsetsType {
    public final RectRulers currentRulers;
    public final RectRulers maximumRulers;

    public InsetsTypeRulers(String name) {
        super(name);
        this.currentRulers = new RectRulers(name);
        // The maximum rulers take the type name plus " maximum", for example "Ime maximum" beside
        // "Ime".
        this.maximumRulers = new RectRulers(name + " maximum");
    }
}

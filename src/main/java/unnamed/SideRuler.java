/*
 * Wraps one InsetsTypeRulers and exposes its two rectangle rulers. The companion makes a fresh
 * instance for each name.
 */
package unnamed;

/**
 * The rulers of one kind of window insets, as BorderRenderer lists them: rulers holds the insets
 * type's current and maximum rectangle rulers (the InsetsTypeRulers that InsetsRulers provides).
 */
public final class SideRuler {
    public static final Companion COMPANION = new Companion();

    public final InsetsTypeRulers rulers;

    public SideRuler(InsetsTypeRulers rulers) {
        this.rulers = rulers;
    }

    public RectRulers current() {
        // Reads the wrapped rulers on each call, so nothing is cached here.
        return rulers.currentRulers;
    }

    public RectRulers maximum() {
        return rulers.maximumRulers;
    }

    @Override
    public String toString() {
        // Shows only the wrapped rulers' text.
        return rulers.toString();
    }

    /** Makes the rulers of a named insets type. */
    public static final class Companion {
        public SideRuler named(String name) {
            // Each call builds new rulers, so two calls with the same name give distinct
            // instances.
            return new SideRuler(new InsetsTypeRulers(name));
        }
    }
}

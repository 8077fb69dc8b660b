/*
 * Groups the insets state that the host's callbacks fill into one listener object. The listener is
 * created with the host and returned by getInsetsListener, always the same instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The window insets state of the view that hosts a composition (Compose's
 * WindowInsetsAnimation state holder): its listener keeps the running insets animations, the
 * values of each insets type (InsetsValues by InsetsType), and the display cutout rectangles
 * (states of android Rects) with the rulers that stand for them, index by index.
 */
public final class InsetsHostView {
    private final Listener listener = new Listener();

    public Listener getInsetsListener() {
        return listener;
    }

    /** What the host's insets callbacks write. */
    public static final class Listener {
        public final List animations = new ArrayList<>();
        public final Map insetsValues = new HashMap<>();
        /**
         * Rectangles and rulers pair by index, so the two lists must be changed together to keep
         * entry i of one matched to entry i of the other.
         */
        public final StateList cutoutRects = new StateList();
        public final StateList cutoutRulers = new StateList();

        /**
         * Pre-fills one InsetsValues for every type in InsetsRulers.TYPES, so a lookup of those
         * types never returns null. The keys are the InsetsTypeRulers objects, and InsetsType does
         * not override equals, so a lookup needs the same instance, not just the same name.
         */
        public Listener() {
            for (InsetsType type : InsetsRulers.TYPES) {
                insetsValues.put(type, new InsetsValues());
            }
        }
    }
}

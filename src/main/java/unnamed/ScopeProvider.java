/*
 * Produces Layer instances, each holding a fresh android.graphics.Picture. createLayer always
 * makes a new one, while remember caches one in the composer's slot. Recompositions at the same
 * call site therefore get the same layer back.
 */
package unnamed;

import android.graphics.Picture;

/**
 * Makes the rendering layers a composition draws into (the graphics context): createLayer gives a
 * new layer, a recording surface its owner draws into and replays; remember keeps one layer per
 * call site for as long as the composition keeps it.
 */
public class ScopeProvider {
    public RenderScope createLayer() {
        return new Layer();
    }

    public static RenderScope remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        // Composer.Empty marks a slot never filled; only then is a layer made and stored, so later
        // passes reuse the stored one.
        if (remembered == Composer.Empty) {
            remembered = new Layer();
            composer.updateRememberedValue(remembered);
        }
        return (RenderScope) remembered;
    }

    /** A layer that records drawing into a Picture for later replay. */
    public static final class Layer implements RenderScope {
        public final Picture picture = new Picture();
    }
}

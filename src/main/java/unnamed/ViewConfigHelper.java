package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigHelper {
    /**
     * Read once when the class loads.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingSpec rememberFlingHelper(ComposerBase composer) {
        DensityConversions density = (DensityConversions) composer.j(Locals.density);
        // The fling spec is rebuilt only when the density value changes.
        boolean changed = composer.c(density.a());
        Object cached = composer.O();
        if (changed || cached == ComposerEmpty.empty) {
            DecayModel decayModel = new DecayModel(density);
            cached = new FlingSpec(decayModel);
            composer.l0(cached);
        }
        return (FlingSpec) cached;
    }
}

/*
 * Remembers one FlingSpec per composition slot. It is built on a DecayModel from the current
 * density and rebuilt only when density.a() changes or the slot is empty. The platform scroll
 * friction is read once, when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigHelper {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingSpec rememberFlingHelper(ComposerBase composer) {
        DensityConversions density = (DensityConversions) composer.consume(Locals.density);
        boolean changed = composer.changed(density.a());
        Object cached = composer.rememberedValue();
        if (changed || cached == ComposerEmpty.empty) {
            DecayModel decayModel = new DecayModel(density);
            cached = new FlingSpec(decayModel);
            composer.updateRememberedValue(cached);
        }
        return (FlingSpec) cached;
    }
}

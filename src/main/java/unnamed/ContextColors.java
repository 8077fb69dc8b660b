/*
 * Immutable holder of four values gathered together; first and second are untyped, so readers must
 * cast them to their real types.
 */
package unnamed;

import android.content.Context;

/**
 * What a view configuration is made from, read from the composition locals: the context, the
 * density and the two values of the current view configuration.
 */
public final class ContextColors {
    public final Context context;
    public final DensityInfo density;
    public final Object first;
    public final Object second;

    public ContextColors(Context context, DensityInfo density, Object first, Object second) {
        this.context = context;
        this.density = density;
        this.first = first;
        this.second = second;
    }
}

/*
 * Keeps the API 26 builder call in a class of its own; callers must run on API 26 or later to call
 * it.
 */
package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder options added in API 26: the justification mode. */
public final class StaticLayoutApi26 {
    private StaticLayoutApi26() {
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}

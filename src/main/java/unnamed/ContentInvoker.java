/*
 * Holds list-item content captured at construction and, when invoked with a composer, passes it to
 * ImportApplier.render with fixed change flags, returning Unit.
 */
package unnamed;

import java.util.List;

public final class ContentInvoker implements Function2 {
    public final boolean singleLine;
    public final Action onClick;
    public final List items;
    public final String label;
    public final String subtitle;
    public final int count;

    /**
     * The changed argument is not stored, and count is passed last to render, after the composer
     * and the flags.
     */
    public ContentInvoker(boolean singleLine, Action onClick, List list, String str, String str2, int changed, int count) {
        this.singleLine = singleLine;
        this.onClick = onClick;
        this.items = list;
        label = str;
        this.subtitle = str2;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int flags = Bits.updateChangedFlags(49);
        ImportApplier.render(this.singleLine, this.onClick, this.items, this.label, this.subtitle, composer, flags, this.count);
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of one ListSection.editBookTagsPanel call and replays that call when
 * invoked with a Composer. invoke only unboxes its second argument, then passes the stored flags
 * through Bits.updateChangedFlags with the lowest bit set, and always returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ContentLambda11 implements Function2 {
    public final int flags;
    public final String subtitle;
    public final ValueCallback3 leadingContent;
    public final Action leadingAction;
    public final ValueCallback3 supportingContent;
    public final Action trailingAction;
    public final ValueCallback3 headlineContent;
    public final ValueCallback3 trailingContent;
    public final Set tags;
    public final Action trailingButton;
    public final String title;
    public final List items;
    public final boolean enabled;
    public final long elapsedMillis;
    public final long lastUpdateMillis;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final long durationMillis;

    /**
     * The parameter order differs from the field order, but it matches the editBookTagsPanel
     * parameters except for the trailing composer and flags.
     */
    public ContentLambda11(long startTimeMillis, long endTimeMillis, long durationMillis, long elapsedMillis, long lastUpdateMillis, List items, String title, Set tags, String subtitle, ValueCallback3 leadingContent, Action leadingAction, ValueCallback3 headlineContent, ValueCallback3 supportingContent, Action trailingAction, ValueCallback3 trailingContent, Action trailingButton, boolean enabled, int flags) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.durationMillis = durationMillis;
        this.elapsedMillis = elapsedMillis;
        this.lastUpdateMillis = lastUpdateMillis;
        this.items = items;
        this.title = title;
        this.tags = tags;
        this.subtitle = subtitle;
        this.leadingContent = leadingContent;
        this.leadingAction = leadingAction;
        this.headlineContent = headlineContent;
        this.supportingContent = supportingContent;
        this.trailingAction = trailingAction;
        this.trailingContent = trailingContent;
        this.trailingButton = trailingButton;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, otherwise the cast throws ClassCastException
        // before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the captured flags before they are updated; for example,
        // flags 6 become 7.
        int changedFlags = Bits.updateChangedFlags(this.flags | 1);
        ListSection.editBookTagsPanel(this.startTimeMillis, this.endTimeMillis, this.durationMillis, this.elapsedMillis, this.lastUpdateMillis, this.items, this.title, this.tags, this.subtitle, this.leadingContent, this.leadingAction, this.headlineContent, this.supportingContent, this.trailingAction, this.trailingContent, this.trailingButton, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

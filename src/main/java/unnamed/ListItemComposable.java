/*
 * Captures every argument of one list-item call so the composable can run again later. invoke
 * forwards the stored fields, in the same order, to ListItems.listItem with the given composer,
 * then returns Unit.
 */
package unnamed;

public final class ListItemComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final Integer iconRes;
    public final String trailingText;
    public final boolean checked;
    public final boolean enabled;
    public final boolean showDivider;
    public final Action onClick;
    public final Action onLongClick;
    public final int changedFlags;

    public ListItemComposable(String title, String subtitle, Integer iconRes, String trailingText, boolean checked, boolean enabled, boolean showDivider, Action onClick, Action onLongClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.trailingText = trailingText;
        this.checked = checked;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The incoming changed argument is ignored. The stored changedFlags, with the lowest bit
        // forced on, go through Bits.updateChangedFlags instead, so stored flags of 4 enter that
        // call as 5.
        int rememberedValue = Bits.updateChangedFlags(this.changedFlags | 1);
        ListItems.listItem(this.title, this.subtitle, this.iconRes, this.trailingText, this.checked, this.enabled, this.showDivider, this.onClick, this.onLongClick, composer2, rememberedValue);
        return Unit.INSTANCE;
    }
}

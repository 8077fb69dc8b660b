/*
 * Callback for one menu button; invoke writes three shared states in a fixed order and returns
 * Unit.
 */
package unnamed;

/**
 * The 设置 button of the reader menu's bottom bar (variant 3): the menu closes (chapterState, the
 * menu's shown flag, off), the catalogue sheet too (hint, its tab, none) and the reading settings
 * panel opens (progressHint on). The dialog states it is built with (pageCount, chapterTitle,
 * pageIndex) are held with it.
 */
public final class SettingsAction implements Callback0, Action {
    public final MutableState2 chapterState;
    public final MutableState2 hint;
    public final MutableState2 progressHint;
    public final MutableState2 pageCount;
    public final MutableState2 chapterTitle;
    public final MutableState2 pageIndex;
    public final int variant;

    public SettingsAction(MutableState2 chapterState, MutableState2 hint, MutableState2 progressHint, MutableState2 pageCount,
            MutableState2 chapterTitle, MutableState2 pageIndex, int variant) {
        this.chapterState = chapterState;
        this.hint = hint;
        this.progressHint = progressHint;
        this.pageCount = pageCount;
        this.chapterTitle = chapterTitle;
        this.pageIndex = pageIndex;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant, 3 included, takes this same default branch.
        switch (variant) {
            default:
                // The writes go menu, then catalogue, then settings panel; hint takes null rather
                // than false to mean that no tab is shown.
                chapterState.setValue(Boolean.FALSE);
                hint.setValue(null);
                progressHint.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

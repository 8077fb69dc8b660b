/*
 * One forwarder that keeps every argument in its position and casts the untyped ones to the types
 * renderSettingsSwitch takes; an argument of a wrong type fails with ClassCastException at the
 * call.
 */
package unnamed;

/**
 * The horizontal pager with its arguments in the compiled order this caller (BookListScreen, its
 * folder and tag pages) uses (ComparisonUtil.renderSettingsSwitch, the pager, which
 * NoteListPanel calls in the same order): changed and default masks first, then the overscroll
 * effect and the vertical alignment of the pages (top when not given), the page content, the
 * composer, the modifier, the two interaction holders, the fling behaviour, the content padding,
 * the pager state, the page size and whether the user can swipe.
 */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void lazyColumn(int changed, int defaults, Object overscroll, Object verticalAlignment,
            Object content, Composer composer, Modifier modifier, Object primaryEvents, Object secondaryEvents,
            Object effect, Object theme, Object state, Object switchState, boolean enabled) {
        // Only a null vertical alignment is replaced, by LayoutPresets.Top; every other argument,
        // null included, passes through as given.
        ComparisonUtil.renderSettingsSwitch(changed, defaults, (OverscrollController) overscroll,
                verticalAlignment == null ? LayoutPresets.Top : (VerticalAlign) verticalAlignment, (ComposableLambda3) content,
                (UiComposer) composer, (Modifier2) modifier, (EventChannelHolder) primaryEvents,
                (EventChannelHolder) secondaryEvents, (EffectSpec) effect, (Theme) theme, (ColorScheme2) state,
                (SwitchState) switchState, enabled);
    }
}

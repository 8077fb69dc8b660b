/*
 * A two-argument function holding the eighteen values captured for a bookshelf screen. When called
 * with a UiComposer, it passes all of them to BookListItemKt.BookshelfScreen.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RenderPlan implements BinaryFunction {
    public final List bookmarks;
    public final Set colorScheme;
    public final Theme context;
    public final UnaryFunction item;
    public final boolean itemMenu;
    public final UnaryFunction itemToggleSelfMenu;
    public final NoArgFunction listItem;
    public final UnaryFunction listItemHeader;
    public final NoArgFunction listItemSpacer;
    public final LayoutSpec modifier;
    public final BinaryFunction platformText;
    public final boolean preCompositionState;
    public final UnaryFunction reachedEndMeasurable;
    public final Set set;
    public final Map textFocused;
    public final int value;
    public final boolean withoutFocusTransitions;
    public final SortOption withoutPlatformStyle;

    /**
     * Stores each argument in a field whose name differs from the parameter; for example,
     * mediaPeriods becomes bookmarks and onSearch becomes item. invoke passes the fields on in the
     * same order as these parameters, so that order must stay in step with BookshelfScreen.
     */
    public RenderPlan(Theme context, List mediaPeriods, SortOption trackGroups, LayoutSpec playbackState, Set renderers, boolean enabled, int bufferSize, NoArgFunction onOpen, NoArgFunction onClose, UnaryFunction onItemClick, UnaryFunction onItemLongClick, UnaryFunction onSearch, boolean showHint, Map labels, BinaryFunction content, boolean showBanner, Set hiddenIds, UnaryFunction onDismiss, int i) {
        this.context = context;
        this.bookmarks = mediaPeriods;
        this.withoutPlatformStyle = trackGroups;
        this.modifier = playbackState;
        this.colorScheme = renderers;
        this.preCompositionState = enabled;
        this.value = bufferSize;
        this.listItem = onOpen;
        this.listItemSpacer = onClose;
        this.listItemHeader = onItemClick;
        this.itemToggleSelfMenu = onItemLongClick;
        this.item = onSearch;
        this.itemMenu = showHint;
        this.textFocused = labels;
        this.platformText = content;
        this.withoutFocusTransitions = showBanner;
        this.set = hiddenIds;
        this.reachedEndMeasurable = onDismiss;
    }

    /**
     * The first argument is the UiComposer. The second must be an Integer, since it is cast and
     * unboxed, but the flags handed to BookshelfScreen come from ChangedFlags.of(1), not from it.
     * Always returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int i = ChangedFlags.of(1);
        BookListItemKt.BookshelfScreen(this.context, this.bookmarks, this.withoutPlatformStyle, this.modifier, this.colorScheme, this.preCompositionState, this.value, this.listItem, this.listItemSpacer, this.listItemHeader, this.itemToggleSelfMenu, this.item, this.itemMenu, this.textFocused, this.platformText, this.withoutFocusTransitions, this.set, this.reachedEndMeasurable, (UiComposer) obj, i);
        return UnitValue.INSTANCE;
    }
}

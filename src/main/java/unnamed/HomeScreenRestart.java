/*
 * Restart lambda for the home book list. It captures every argument of
 * BookListItemKt.HomeBookList, plus the caller's changed flags, when it is created. When the
 * composer invokes it, it calls HomeBookList again with those captured values, and the second
 * invocation argument is ignored. Bit 0 is set on the changed flags so the rerun runs its body.
 * The fields are final, so a rerun always sees the creation-time values, and newer arguments
 * arrive only through a new instance built by the next composition.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Restart block of BookListItemKt.HomeBookList: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class HomeScreenRestart implements Function2 {
    public final InsetPadding contentPadding;
    public final List books;
    public final HomeLayout layout;
    public final ReaderOptions options;
    public final Set selectedIds;
    public final boolean refreshing;
    public final int listKey;
    public final Callback0 onRefresh;
    public final Callback0 onActionCardClick;
    public final Callback1 onOpen;
    public final Callback1 onLongPress;
    public final Callback1 onDownload;
    public final boolean syncEnabled;
    public final Map syncStatuses;
    public final BookEventHandler onBookEvent;
    public final boolean selectionMode;
    public final Set loadingIds;
    public final Callback1 onToggleSelection;
    /**
     * The caller's flags, passed through Composer.updateChangedFlags with bit 0 added when the
     * lambda reruns.
     */
    public final int changed;

    public HomeScreenRestart(InsetPadding contentPadding, List books, HomeLayout layout, ReaderOptions options, Set selectedIds, boolean refreshing, int listKey, Callback0 onRefresh, Callback0 onActionCardClick, Callback1 onOpen, Callback1 onLongPress, Callback1 onDownload, boolean syncEnabled, Map syncStatuses, BookEventHandler onBookEvent, boolean selectionMode, Set loadingIds, Callback1 onToggleSelection, int changed) {
        this.contentPadding = contentPadding;
        this.books = books;
        this.layout = layout;
        this.options = options;
        this.selectedIds = selectedIds;
        this.refreshing = refreshing;
        this.listKey = listKey;
        this.onRefresh = onRefresh;
        this.onActionCardClick = onActionCardClick;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.onDownload = onDownload;
        this.syncEnabled = syncEnabled;
        this.syncStatuses = syncStatuses;
        this.onBookEvent = onBookEvent;
        this.selectionMode = selectionMode;
        this.loadingIds = loadingIds;
        this.onToggleSelection = onToggleSelection;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as an Object and must be a UiComposer, or the cast throws
        // ClassCastException.
        BookListItemKt.HomeBookList(this.contentPadding, this.books, this.layout, this.options, this.selectedIds, this.refreshing, this.listKey, this.onRefresh, this.onActionCardClick, this.onOpen, this.onLongPress, this.onDownload, this.syncEnabled, this.syncStatuses, this.onBookEvent, this.selectionMode, this.loadingIds, this.onToggleSelection, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Scrolls a list back to its top when invoked. Only when the captured list is non-empty and the
 * state is a ListScrollState, it launches a coroutine in the captured scope that calls
 * scrollToItem(0, 0). invoke always returns Unit.
 */
package unnamed;

import java.util.List;

/**
 * An action of the notes panel (CharUtils, passed to NoteListContent.renderNotesPanel after the
 * filter-menu action): when the panel has items, a coroutine in the screen's scope scrolls the
 * notes list back to its first item. Inferred from the call site (its captures: the items, the
 * scope and the list state).
 */
public final class ItemsFilter implements Action {
    public final List items;
    public final CoroutineScope2 scope;
    public final ItemMap listState;

    public ItemsFilter(List items, CoroutineScope2 scope, ItemMap listState) {
        this.items = items;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        Object state = this.listState;
        // Any state that is not a ListScrollState, or an empty list, makes invoke do nothing.
        if (!this.items.isEmpty() && state instanceof ListScrollState) {
            ListScrollState list = (ListScrollState) state;
            // launch returns without waiting for the scroll to finish.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> list.scrollToItem(0, 0, continuation));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds the state of one reader selection session and routes selection work to optional
 * collaborators. Selection changes go to the player's text field state, finish and position events
 * go to the onFinished callback and the listener, and the items list is sorted lazily by a
 * focus-based comparator. Each hook stays null until assigned. Without it, the method that uses it
 * returns null, returns true or does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ReaderSession implements SelectionSource {
    public static final AnimationBounds defaultConfig;
    public final ArrayList items = new ArrayList();
    public final ReaderStore store;
    /**
     * A counter seeded from the constructor argument.
     */
    public final AtomicLong sequence;
    /**
     * getStore reads this lazy holder, which starts from StoreHolder.defaultStore. It is separate
     * from the store field created in the constructor.
     */
    public final LazyValue2 storeLazy;
    public SelectionCallbackRef onFinished;
    public SelectionUpdateHook player;
    public ViewModelActions startMarker;
    public ViewModelActions endMarker;
    public boolean sorted;
    public ViewModelActions clock;
    public ReaderListener listener;

    static {
        final ConfigFactory factory = 
                new ConfigFactory(27);
        final ValueMapper mapper = 
                new ValueMapper(8);
        defaultConfig = new AnimationBounds(factory, 21, mapper);
    }

    public ReaderSession(final long n) {
        this.store = new ReaderStore();
        this.sequence = new AtomicLong(n);
        this.storeLazy = ReaderFunctions.lazyOf(StoreHolder.defaultStore);
    }

    /** The current selection (that of the player's selection state), null without a player or selection. */ @Override public final TextSelection getSelection() { return this.player != null ? this.player.state.selection() : null; }

    public final ReaderStore getStore() {
        return (ReaderStore) this.storeLazy.getValue();
    }

    /**
     * Resolves n and n2 against focusState into offsets, sets the active state from b, then asks
     * the state to update the selection to those offsets. The result is that update's answer, or
     * true when there is no player.
     */
    public final boolean applyRange(final FocusState focusState, final long n, final long n2, final SelectionSink selectionSink, final boolean b) {
        final SelectionUpdateHook player = this.player;
        if (player != null) {
            final TextFieldState state = player.state;
            final long a = state.resolveOffset(focusState, n);
            final long a2 = state.resolveOffset(focusState, n2);
            state.setActive(b);
            return state.updateSelection(a, a2, false, selectionSink);
        }
        return true;
    }

    public final void notifyFinished() {
        final SelectionCallbackRef onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
    }

    public final void dispatchPosition(final FocusState focusState, final long n, final SelectionSink selectionSink, final boolean b) {
        final ReaderListener listener = this.listener;
        if (listener != null) {
            // The position is wrapped in a Toggle before it reaches the listener.
            listener.dispatch(b, focusState, new Toggle(n), selectionSink);
        }
    }

    // Sorts the items once on first access and returns the same list afterwards.
    public final ArrayList getSortedItems(final FocusState focusState) {
        // Nothing in this class clears sorted. Items added after the first call are therefore not
        // re-sorted, and the focusState passed to later calls is ignored.
        if (!this.sorted) {
            final SwitchLambda2 switchLambda2 = new SwitchLambda2(7, focusState);
            Lists2.sortWith(this.items, new SortComparator(3, switchLambda2));
            this.sorted = true;
        }
        return this.items;
    }
}

/*
 * Holds the arguments of one FilteredList call and replays them from invoke, with the first invoke
 * argument cast to UiComposer.
 */
package unnamed;

/**
 * The restart block of CardComposables.FilteredList: recomposes it with the same arguments and
 * the changed bits with the low bit forced on.
 */
public final class FilteredListLambda implements Function2 {
    public final Theme contentPadding;
    public final java.util.ArrayList list;
    public final ReaderOptions options;
    public final Action onCancel;
    public final ValueCallback3 onChange;
    public final Callback4 onItem;
    public final int changedBits;

    public FilteredListLambda(Theme contentPadding, java.util.ArrayList list, ReaderOptions options, Action onCancel,
            ValueCallback3 onChange, Callback4 onItem, int changedBits) {
        this.contentPadding = contentPadding;
        this.list = list;
        this.options = options;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.onItem = onItem;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments reach FilteredList in the order they were captured, so the replay matches the
        // original call.
        CardComposables.FilteredList(contentPadding, list, options, onCancel, onChange, onItem, (UiComposer) obj,
                Bits.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Implements two callbacks, chosen by kind, that link a SelectionController to a TextFieldState.
 * Kind 0 takes a new selection, stores it in the controller's selectionState, and publishes the
 * selected pieces of text, in container order, to rangeState. Any other kind binds the
 * controller's engine to the state and returns a DisposeAction for the binding. If a different
 * state is already bound, it reports an error instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class SelectionLambdas implements ValueCallback3 {
    /**
     * 0 selects the selection-change branch; any other value runs the binding branch.
     */
    public final int kind;
    public final SelectionController binding;
    public final TextFieldState state;

    public SelectionLambdas(SelectionController binding, TextFieldState state, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        TextFieldState state = this.state;
        SelectionController binding = this.binding;
        switch (kind) {
            case 0:
                {
                    TextSelection selection = (TextSelection) arg;
                    // Stores the new selection first, then recomputes the list of selected texts.
                    binding.selectionState.setValue(selection);
                    TextFieldState.Registrar registry = state.registry;
                    Object texts;
                    // With no selection or an empty selection map, the text list becomes the
                    // shared empty list.
                    if (state.selection() != null && registry.selectionMap().size != 0) {
                        ArrayList list = new ArrayList<>();
                        texts = list;
                        // Selectables are ordered by position in the container coordinates; the
                        // backward scan below only checks whether any of them has a non-empty
                        // range.
                        ArrayList selectables = registry.sortedSelectables(state.containerCoordinates());
                        ListIterator iterator = selectables.listIterator(selectables.size());
                        // Texts are collected only when some selectable has a non-empty range.
                        while (true) {
                            int nextIndex;
                            if (iterator.hasPrevious()) {
                                Selectable selectable = (Selectable) iterator.previous();
                                TextSelection range = (TextSelection) registry.selectionMap().get(selectable.selectableId);
                                // A range whose start offset equals its end offset is empty and
                                // does not count.
                                if (range == null || range.start.offset == range.end.offset) {
                                    continue;
                                }
                                nextIndex = iterator.nextIndex();
                            } else {
                                nextIndex = -1;
                            }
                            // nextIndex stays -1 when no non-empty range was found, and the list
                            // stays empty. Otherwise the forward pass adds a piece for every
                            // selectable with a range, empty ones included: ranges 3..3 on A and
                            // 0..5 on B give an empty string for A and B's text from 0 to 5.
                            if (nextIndex != -1) {
                                int size = selectables.size();
                                for (int i = 0; i < size; i++) {
                                    Selectable selectable = (Selectable) selectables.get(i);
                                    TextSelection range = (TextSelection) registry.selectionMap().get(selectable.selectableId);
                                    if (range != null) {
                                        AnnotatedText text = selectable.text();
                                        long packedRange = TextRanges.pack(range.start.offset, range.end.offset);
                                        // Taking min and max of the packed range handles a
                                        // backward selection: start 7 and end 2 yield the text
                                        // from 2 to 7.
                                        list.add(text.subSequence(SelectionOffset.min(packedRange), SelectionOffset.max(packedRange)));
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        texts = EmptyList.instance;
                    }
                    // The list, possibly empty, replaces the previous one.
                    binding.rangeState.setValue(texts);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Event scope = (Event) arg;
                    TextFieldState boundState = binding.engine;
                    DisposeAction disposer = null;
                    // A controller may hold only one state; binding the same state again is
                    // allowed and returns a new disposer.
                    if (boundState != null && boundState != state) {
                        SharedLambda.reportError("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    } else if (boundState != null && boundState != state) {
                        SharedLambda.reportError("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    } else {
                        binding.engine = state;
                        // Returned as the disposer; after a conflicting binding is reported, null
                        // is returned instead.
                        disposer = new DisposeAction(binding, 7, state);
                    }
                    return disposer;
                }
        }
    }
}

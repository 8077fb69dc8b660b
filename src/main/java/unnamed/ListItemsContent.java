/*
 * A composable content lambda with two shapes, chosen by the constructor. Kind 0 renders one note
 * through NoteItemComposables with its colors and three callbacks. Kind 1 renders a list of
 * FileItem entries, each followed by a divider except the last. The two shapes share fields, so
 * items, mode, label and onSelect hold different types for each kind. invoke(Object, Object) casts
 * its arguments to the composer and the changed bits, then dispatches on kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListItemsContent implements AnyFunction2 {
    public final long borderColor;
    public final ValueCallback3 callback;
    public final Object items;
    public final Object mode;
    public final Object label;
    public final long colorEnd, colorStart;
    public final Object onSelect;
    public final long trackColor;

    /**
     * Set only by the constructors, to 0 for the note form and 1 for the list form.
     */
    public final int kind;

    /**
     * The trailing int is ignored, and kind is always 0 here.
     */
    public ListItemsContent(NoteEntity noteEntity, long colorStart, long colorEnd, long borderColor, long trackColor, ValueCallback3 callback, ValueCallback3 mode, ValueCallback3 label, ValueCallback3 onSelect, int i) {
        this.kind = 0;
        this.items = noteEntity;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.borderColor = borderColor;
        this.trackColor = trackColor;
        this.callback = callback;
        this.mode = mode;
        this.label = label;
        this.onSelect = onSelect;
    }

    /**
     * Here mode holds the FontOption, label the selected path, and onSelect a TypedMutableState
     * that is passed to each item's second action.
     */
    public ListItemsContent(List list, FontOption fontOption, String str, long colorStart, long colorEnd, long borderColor, ValueCallback3 callback, long trackColor, TypedMutableState onSelect) {
        this.kind = 1;
        this.items = list;
        this.mode = fontOption;
        this.label = str;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.borderColor = borderColor;
        this.callback = callback;
        this.trackColor = trackColor;
        this.onSelect = onSelect;
    }

    private final Object invoke(ComposerBase composer, Integer changed) {
        UnitType unit = UnitType.UNIT;
        Object obj = this.onSelect,
                label = this.label,
                mode = this.mode,
                items = this.items;
        switch (this.kind) {
            case 0:
                ComposerBase currentComposer = composer;
                // changed is only null-checked, and Bits.changedBits(9) supplies the flags passed
                // on instead.
                changed.getClass();
                NoteItemComposables.compose((NoteEntity) items, this.colorStart, this.colorEnd, this.borderColor, this.trackColor, this.callback,
                        (ValueCallback3) mode, (ValueCallback3) label, (ValueCallback3) obj, currentComposer, Bits.changedBits(9));
                return unit;

            default:
                ComposerBase changedBits;
                changedBits = composer;
                // The list runs only when shouldExecute agrees, given bit 0 of changed and whether
                // its low two bits differ from 2; otherwise skipToGroupEnd skips the whole group.
                if (changedBits.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Iterator it = ((List) items).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // Guards the running index against int overflow, and throw null is reached
                        // only if throwIndexOverflow returns.
                        if (i < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        FileItem file = (FileItem) next;
                        // An item counts as selected only when the Custom option is active and its
                        // path equals the stored label.
                        boolean isSelected = mode == FontOption.Custom && EqualityUtils.areEqual(this.label, file.path);
                        ValueCallback3 valueCallback = this.callback;
                        boolean callbackChanged = changedBits.changed(valueCallback) | changedBits.changed(file);
                        // Remembered slots are read in order, so the two remember blocks must run
                        // in the same sequence on every pass.
                        Object nextSlot2 = changedBits.rememberedValue();
                        // The click action is rebuilt only when the callback or the file changed,
                        // or when the slot still holds EMPTY on first composition. Otherwise the
                        // remembered action is reused.
                        if (callbackChanged || nextSlot2 == EmptySlotMarker.EMPTY) {
                            nextSlot2 = new ActionLambda(valueCallback, 11, file);
                            changedBits.updateRememberedValue(nextSlot2);
                        }
                        Action action = (Action) nextSlot2;
                        boolean fileChanged = changedBits.changed(file) | changedBits.changed(obj);
                        Object nextSlot3 = changedBits.rememberedValue();
                        // The second action is cached the same way, keyed on the file and the pending-delete state.
                        if (fileChanged || nextSlot3 == EmptySlotMarker.EMPTY) {
                            nextSlot3 = new ActionLambda(file, 12, (TypedMutableState) obj);
                            changedBits.updateRememberedValue(nextSlot3);
                        }
                        ComposeHelpers.FileImageItem(file, isSelected, this.colorStart, this.colorEnd,
                                this.borderColor, action, (Action) nextSlot3, (Composer) changedBits, 0);
                        // Divider between items, not after the last one
                        if (i < ((List) items).size() - 1) {
                            // Each branch opens a replace group with its own key, and the shared
                            // endGroup below closes whichever one was opened.
                            changedBits.startReplaceGroup(671339793);
                            ComposerBase divider = changedBits;
                            StateFlows.Divider(ComposeUtils.padding(IdentityModifier.Instance, 30.0f, 0.0f, 0.0f, 0.0f, 14),
                                    CharUtils.dividerColor(changedBits),
                                    this.trackColor, divider, 6, 0);
                        } else {
                            changedBits.startReplaceGroup(661162710);
                        }
                        changedBits.endGroup(false);
                        i = nextIndex;
                    }
                } else {
                    changedBits.skipToGroupEnd();
                }
                return unit;
        }
    }



    @Override
    public final Object invoke(Object p1, Object p2) {
        // Either cast throws ClassCastException when called with other argument types.
        return invoke((ComposerBase) p1, (Integer) p2);
    }
}

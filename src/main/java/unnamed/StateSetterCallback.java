/*
 * Forwards a value to delegate while updating target, with kind choosing the types and the order
 * of the two steps. Kind 0 stores a text layout and passes it on, and kind 1 turns a packed
 * position into a text offset using the stored layout. Kinds 2 to 9 clear target and pass on a
 * folder id, and the remaining kinds set target to false around the call.
 */
package unnamed;

public final class StateSetterCallback implements ValueCallback3 {
    /**
     * Any kind above 11 runs the default branch, which treats the value as a SortOrder.
     */
    public final int kind;
    public final MutableState target;
    public final Function1 delegate;

    /**
     * The two constructors differ only in parameter order and state type, and both store kind,
     * delegate and target the same way.
     */
    public StateSetterCallback(Function1 valueCallback3, MutableState mutableState, int i) {
        this.kind = i;
        this.delegate = valueCallback3;
        this.target = mutableState;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitType unit = UnitType.UNIT;
        MutableState targetState = this.target;
        Function1 callback = this.delegate;
        switch (i) {
            case 0:
                TextLayoutResult brush = (TextLayoutResult) obj;
                targetState.setValue(brush);
                callback.invoke(brush);
                return unit;
            case 1:
                Toggle intensity = (Toggle) obj;
                // Nothing happens until target holds a layout, such as the one kind 0 stores. The
                // position long is handed to getOffsetForPosition unchanged.
                TextLayoutResult currentBrush = (TextLayoutResult) targetState.getValue();
                if (currentBrush != null) {
                    long positionOnScreen = intensity.packed;
                    callback.invoke(currentBrush.b.getOffsetForPosition(positionOnScreen));
                }
                return unit;
            case 2:
                ShelfFolderOption folder = (ShelfFolderOption) obj;
                // Kinds 2 through 9 behave the same way: target is cleared before delegate sees
                // the folder id.
                targetState.setValue(null);
                callback.invoke(folder.id);
                return unit;
            case 3:
                ShelfFolderOption folder2 = (ShelfFolderOption) obj;
                targetState.setValue(null);
                callback.invoke(folder2.id);
                return unit;
            case 4:
                ShelfFolderOption folder3 = (ShelfFolderOption) obj;
                targetState.setValue(null);
                callback.invoke(folder3.id);
                return unit;
            case 5:
                ShelfFolderOption folder4 = (ShelfFolderOption) obj;
                targetState.setValue(null);
                callback.invoke(folder4.id);
                return unit;
            case 6:
                ShelfFolderOption folder5 = (ShelfFolderOption) obj;
                targetState.setValue(null);
                callback.invoke(folder5.id);
                return unit;
            case 7:
                ShelfFolderOption folder6 = (ShelfFolderOption) obj;
                targetState.setValue(null);
                callback.invoke(folder6.id);
                return unit;
            case 8:
                ShelfFolderOption folder7 = (ShelfFolderOption) obj;
                targetState.setValue(null);
                callback.invoke(folder7.id);
                return unit;
            case 9:
                ShelfFolderOption folder8 = (ShelfFolderOption) obj;
                targetState.setValue(null);
                callback.invoke(folder8.id);
                return unit;
            case 10:
                String selectedId = (String) obj;
                targetState.setValue(Boolean.FALSE);
                callback.invoke(selectedId);
                return unit;
            case 11:
                TxtRuleEntity rule = (TxtRuleEntity) obj;
                // Kind 11 calls delegate first and sets target to false afterwards, the reverse of
                // kind 10 and the default branch.
                callback.invoke(rule);
                targetState.setValue(Boolean.FALSE);
                return unit;
            default:
                SortOrder order = (SortOrder) obj;
                targetState.setValue(Boolean.FALSE);
                callback.invoke(order);
                return unit;
        }
    }

    public StateSetterCallback(MutableState2 mutableState, ValueCallback3 valueCallback3, int i) {
        this.kind = i;
        this.target = mutableState;
        this.delegate = valueCallback3;
    }
}

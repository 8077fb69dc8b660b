/*
 * One Action class serves several callbacks. The constructor fixes a case index and three
 * MutableState2 holders, and invoke switches on that index to write a fixed set of values into
 * them. The holders are shared with whoever built the action, so these writes are how the callback
 * reports back. invoke returns Unit.INSTANCE whether its branch returns directly or breaks out of
 * the switch.
 */
package unnamed;

public final class FileLoader implements Action {
    public final int caseIndex;
    public final MutableState2 mode;
    public final MutableState2 label;
    public final MutableState2 selection;

    /**
     * The first argument becomes selection, the second label and the third mode, so callers must
     * pass them in that order. i chooses the branch that invoke runs.
     */
    public FileLoader(MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, int i) {
        this.caseIndex = i;
        this.selection = mutableState2;
        this.label = mutableState22;
        this.mode = mutableState23;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit RESULT_CODE = Unit.INSTANCE;
        MutableState2 bitmap = this.mode;
        MutableState2 toDelete = this.label;
        MutableState2 displayed = this.selection;
        // Each case writes selection, then label, then mode, with values of different types, so
        // each state must accept whatever its case stores.
        switch (i) {
            // Cases 0 and 2 are identical: they clear selection and set label and mode to empty
            // strings.
            case 0:
                displayed.setValue(null);
                toDelete.setValue("");
                bitmap.setValue("");
                return RESULT_CODE;
            case 1:
                displayed.setValue(null);
                toDelete.setValue(null);
                bitmap.setValue(CoverTarget.Book);
                return RESULT_CODE;
            case 2:
                displayed.setValue(null);
                toDelete.setValue("");
                bitmap.setValue("");
                return RESULT_CODE;
            case 3:
                MutableState2 state = displayed;
                state.setValue(false);
                toDelete.setValue(null);
                bitmap.setValue("");
                break;
            case 4:
                displayed.setValue(null);
                toDelete.setValue("");
                bitmap.setValue(true);
                return RESULT_CODE;
            case 5:
                displayed.setValue("");
                toDelete.setValue(false);
                bitmap.setValue(true);
                break;
            case 6:
                // Case 6 expects selection to hold a ClientState or null. When one is present, its
                // b goes to label and the object itself goes to mode. selection is cleared in both
                // cases.
                ClientState alarm = (ClientState) displayed.getValue();
                if (alarm != null) {
                    toDelete.setValue(alarm.b);
                    bitmap.setValue(alarm);
                }
                displayed.setValue(null);
                break;
            case 7:
                String query = Strings.localizedText("\u5b57\u4f53\u4e0b\u8f7d");
                // Case 7 writes nothing here. It hands all three states, a localized title and a
                // fixed string to ActivityFinder.C1.
                ActivityFinder.C1(displayed, toDelete, bitmap, query, "https://www.fonts.net.cn/fonts-zh-1.html");
                break;
            case 8:
                // Case 8 unboxes selection, so selection must hold a non-null Boolean. true sets
                // label to FontType.Font and leaves mode alone. false clears label and sets mode
                // to true.
                if (((Boolean) displayed.getValue()).booleanValue()) {
                    toDelete.setValue(FontType.Font);
                } else {
                    toDelete.setValue(null);
                    bitmap.setValue(true);
                }
                return RESULT_CODE;
            case 9:
                displayed.setValue(null);
                toDelete.setValue("");
                bitmap.setValue(FontType.BackgroundEdit);
                break;
            // Any index outside 0 to 9 lands here and resets selection to EmptyListConstant.EMPTY,
            // label to -1 and mode to null.
            default:
                displayed.setValue(EmptyListConstant.EMPTY);
                toDelete.setValue(-1);
                bitmap.setValue(null);
                return RESULT_CODE;
        }
        return RESULT_CODE;
    }
}

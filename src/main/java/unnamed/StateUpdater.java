/*
 * A value callback whose kind picks one small handler. Most handlers store the argument, or a
 * value derived from it, in the MutableState given at construction and return Unit. Kind 7 runs
 * the Action held in state, kind 11 returns a Boolean without writing, kind 17 returns a new empty
 * map, and kind 22 saves and publishes reader settings through its own fields.
 */
package unnamed;

public final class StateUpdater implements ValueCallback3 {
    public final int kind;
    public final MutableState state;

    /**
     * The kind-22 fields stay null here, so kind 22 needs the four-argument constructor.
     */
    public StateUpdater(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.preferences = null;
        this.screen = null;
        this.settingsState = null;
    }

    /** Kind 22's settings store, the screen it serves, and the settings state it writes. */
    public final ReaderPreferences2 preferences;
    public final Object screen;
    public final MutableState settingsState;

    /**
     * Kind 22, the reader settings screen's change handler: stores the new ScreenSettings and
     * shows them through settingsState.
     */
    public StateUpdater(ReaderPreferences2 preferences, Object screen, MutableState settingsState, int kind) {
        this.kind = kind;
        this.state = settingsState;
        this.preferences = preferences;
        this.screen = screen;
        this.settingsState = settingsState;
    }

    /** A kind that writes no state: 17 is an update of the WebDAV transfer states map (updateStates). */
    public StateUpdater(int kind) {
        // state is null here, so of the shown kinds only 17 can run without a
        // NullPointerException.
        this(null, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        String active;
        NoteEntity note;
        switch (kind) {
            case 0:
                boolean value = ((Boolean) obj).booleanValue();
                state.setValue(value);
                return unit;
            case 1:
                state.setValue((SelectedValue) obj);
                return unit;
            case 2:
                active = (String) obj;
                active.getClass();
                // keep only the digits of the input
                StringBuilder stringBuilder = new StringBuilder();
                int length = active.length();
                for (int i = 0; i < length; i++) {
                    char c = active.charAt(i);
                    if (Character.isDigit(c)) {
                        stringBuilder.append(c);
                    }
                }
                // Character.isDigit decides which characters stay, so "a1-2 3" becomes "123"
                // before formatDigits(7, ...) is applied.
                state.setValue(StringUtils.formatDigits(7, stringBuilder.toString()));
                return unit;
            case 3:
                note = (NoteEntity) obj;
                note.getClass();
                // Stores ColorUtils.fromNote(note) rather than the note; kinds 4 and 5 store the
                // note itself.
                state.setValue(ColorUtils.fromNote(note));
                return unit;
            case 4:
                note = (NoteEntity) obj;
                note.getClass();
                state.setValue(note);
                return unit;
            case 5:
                note = (NoteEntity) obj;
                note.getClass();
                state.setValue(note);
                return unit;
            case 6:
                long packed = ((PackedValue) obj).value;
                state.setValue(new PackedValue(packed));
                return unit;
            case 7:
                ((Action) state.getValue()).invoke();
                return unit;
            case 8:
                // Kinds 8, 9 and 10 reset state to false whatever the argument is.
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                SheetValue visibility = (SheetValue) obj;
                visibility.getClass();
                // Refuses only when state holds true and the target is Hidden. State false gives
                // true for any target; state true gives false for Hidden and true for any other
                // value.
                boolean allowed = !((Boolean) state.getValue()).booleanValue() || visibility != SheetValue.Hidden;
                return Boolean.valueOf(allowed);
            case 12:
                active = (String) obj;
                active.getClass();
                state.setValue(active);
                return unit;
            case 13:
                active = (String) obj;
                active.getClass();
                state.setValue(active);
                return unit;
            case 22: {
                ScreenSettings updated = (ScreenSettings) obj;
                // Saves first, then publishes the same object to settingsState.
                this.preferences.saveSettings(updated);
                this.settingsState.setValue(updated);
                return unit;
            }
            case 17:
                // Another server or account: none of the recorded transfer states holds any more,
                // so the map of book id to state is replaced by an empty one.
                return new java.util.LinkedHashMap();
            default:
                // Kinds 12, 13 and every unlisted kind, for example 14, need a non-null String and
                // store it unchanged.
                active = (String) obj;
                active.getClass();
                state.setValue(active);
                return unit;
        }
    }
}

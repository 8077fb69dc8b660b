/*
 * Callback that takes one value and writes it, or a value chosen by mode, into two MutableState
 * holders, then returns Unit.INSTANCE. mode is fixed at construction and picks the cast applied to
 * the value and which pair of writes is made. In every case primaryState is written before
 * secondaryState. A value of the wrong type throws ClassCastException, and a null value throws
 * NullPointerException from getClass() or booleanValue().
 */
package unnamed;

public final class ReaderSettingUpdater implements ValueCallback3 {
    public final int mode;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ReaderSettingUpdater(MutableState primaryState, MutableState secondaryState, int mode) {
        this.mode = mode;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState secondaryState = this.secondaryState;
        MutableState primaryState = this.primaryState;
        switch (mode) {
            case 0:
                // Cases 0 and 10 store the text in primaryState and reset secondaryState to the
                // empty string.
                String text = (String) value;
                text.getClass();
                primaryState.setValue(text);
                secondaryState.setValue("");
                return unit;
            case 1:
                // Cases 1, 2, 6 and 7 clear primaryState to null and move the chapter into
                // secondaryState; cases 3, 4, 5 and 8 do the same with a ShelfFolderOption.
                ReaderChapter chapter = (ReaderChapter) value;
                chapter.getClass();
                primaryState.setValue(null);
                secondaryState.setValue(chapter);
                return unit;
            case 2:
                ReaderChapter chapter2 = (ReaderChapter) value;
                chapter2.getClass();
                primaryState.setValue(null);
                secondaryState.setValue(chapter2);
                return unit;
            case 3:
                ShelfFolderOption defaultValue = (ShelfFolderOption) value;
                defaultValue.getClass();
                primaryState.setValue(null);
                secondaryState.setValue(defaultValue);
                return unit;
            case 4:
                ShelfFolderOption defaultValue2 = (ShelfFolderOption) value;
                defaultValue2.getClass();
                primaryState.setValue(null);
                secondaryState.setValue(defaultValue2);
                return unit;
            case 5:
                ShelfFolderOption defaultValue3 = (ShelfFolderOption) value;
                defaultValue3.getClass();
                primaryState.setValue(null);
                secondaryState.setValue(defaultValue3);
                return unit;
            case 6:
                ReaderChapter chapter3 = (ReaderChapter) value;
                chapter3.getClass();
                primaryState.setValue(null);
                secondaryState.setValue(chapter3);
                return unit;
            case 7:
                ReaderChapter chapter4 = (ReaderChapter) value;
                chapter4.getClass();
                primaryState.setValue(null);
                secondaryState.setValue(chapter4);
                return unit;
            case 8:
                ShelfFolderOption defaultValue4 = (ShelfFolderOption) value;
                defaultValue4.getClass();
                primaryState.setValue(null);
                secondaryState.setValue(defaultValue4);
                return unit;
            case 9:
                // Cases 9 and 14 store the text and set secondaryState to false and true
                // respectively.
                String text2 = (String) value;
                text2.getClass();
                primaryState.setValue(text2);
                secondaryState.setValue(false);
                return unit;
            case 10:
                String text3 = (String) value;
                text3.getClass();
                primaryState.setValue(text3);
                secondaryState.setValue("");
                return unit;
            case 11:
                // Cases 11 and 12 store the log state or source and set secondaryState to a fixed
                // string, one per case.
                LogState state = (LogState) value;
                state.getClass();
                primaryState.setValue(state);
                secondaryState.setValue("webdavLogDetail");
                return unit;
            case 12:
                AppLogSource source = (AppLogSource) value;
                source.getClass();
                primaryState.setValue(source);
                secondaryState.setValue("appLogDetail");
                return unit;
            case 13:
                String text4 = (String) value;
                text4.getClass();
                // primaryState is reset to StateDefaults.initial rather than given the value; the
                // text goes to secondaryState instead.
                primaryState.setValue(StateDefaults.initial);
                secondaryState.setValue(text4);
                return unit;
            case 14:
                String text5 = (String) value;
                text5.getClass();
                primaryState.setValue(text5);
                secondaryState.setValue(true);
                return unit;
            case 15:
                // Cases 15 and 16 store the bookmark and set secondaryState to false.
                ReaderBookmark bookmark = (ReaderBookmark) value;
                bookmark.getClass();
                primaryState.setValue(bookmark);
                secondaryState.setValue(false);
                return unit;
            case 16:
                ReaderBookmark bookmark2 = (ReaderBookmark) value;
                bookmark2.getClass();
                primaryState.setValue(bookmark2);
                secondaryState.setValue(false);
                return unit;
            case 17:
                Boolean bool = (Boolean) value;
                boolean enabled = bool.booleanValue();
                primaryState.setValue(bool);
                // secondaryState is forced to false only when the new value is false; a true value
                // leaves it as it was.
                if (!enabled) {
                    secondaryState.setValue(false);
                }
                return unit;
            default:
                // Any mode above 17 or below 0 lands here. primaryState always becomes false
                // whatever the value, and secondaryState is set to false only when the value was
                // true; for a false value it is left untouched.
                boolean enabled2 = ((Boolean) value).booleanValue();
                Boolean bool2 = false;
                primaryState.setValue(bool2);
                if (enabled2) {
                    secondaryState.setValue(bool2);
                }
                return unit;
        }
    }
}

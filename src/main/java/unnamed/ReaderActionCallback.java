/*
 * Runs one of four one-argument callbacks, picked by the kind its constructor sets. Each
 * constructor passes the superclass the name and signature of the function it stands for and
 * stores three captured objects, which invoke casts differently per kind. Kind 0 stores a picked
 * note book into three states. Kind 1 opens the stats screen for a book. Kind 2 applies a new font
 * size and a matching line height. Kind 3 stores a dark-mode background choice and shows a toast.
 * Each branch returns UnitType.UNIT after its side effects.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dalbevex.readerzen.ui.home.BookStatsActivity;

public final class ReaderActionCallback extends FunctionReferenceBase implements ValueCallback3 {
    /**
     * Takes values 0 to 3; kind 3 has no case of its own and runs the default branch.
     */
    public final int kind;
    public final MutableState2 state;
    public final Object source;
    public final Object extra;

    /**
     * Kind 0: state gets the note's id, the second state gets its title, and the third state is
     * set to FALSE.
     */
    public ReaderActionCallback(MutableState2 mutableState, MutableState2 mutableState2, MutableState2 mutableState3) {
        super(1, ColorLong.class, "openNotesBook", "ReaderZenApp$openNotesBook(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/notes/model/NoteBookUiModel;)V", 0);
        this.kind = 0;
        this.state = mutableState;
        this.source = mutableState2;
        this.extra = mutableState3;
    }

    /**
     * Kind 2: source holds the layout limits, extra the preferences, and state the current
     * ReaderConfig.
     */
    public ReaderActionCallback(ReaderLayoutLimits limits, ReaderPreferences preferences, MutableState2 state) {
        super(1, ColorLong.class, "updateFontSize", "TxtReaderScreen$updateFontSize(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderLayoutLimits;Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V", 0);
        this.kind = 2;
        this.source = limits;
        this.extra = preferences;
        this.state = state;
    }

    /**
     * Kind 3: source holds the preferences, extra the Context used for the toast, and state the
     * chosen background id.
     */
    public ReaderActionCallback(ReaderPreferences preferences, Context context, MutableState2 state) {
        super(1, ColorLong.class, "updateDarkBackground", "TxtReaderScreen$updateDarkBackground(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/reader/ReaderBackgroundOption;)V", 0);
        this.kind = 3;
        this.source = preferences;
        this.extra = context;
        this.state = state;
    }

    /**
     * Kind 1: source holds the database used to look up the book, extra the Context that starts
     * the stats activity, and state is cleared on use.
     */
    public ReaderActionCallback(BookDatabase database, Context context, MutableState2 state) {
        super(1, ColorLong.class, "openStatsBookFromStats", "ReaderZenApp$openStatsBookFromStats(Lcom/dalbevex/readerzen/data/coredata/ReaderZenCoreDataStore;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/home/model/HomeBookUiModel;)V", 0);
        this.kind = 1;
        this.source = database;
        this.extra = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitType unit = UnitType.UNIT;
        MutableState2 state = this.state;
        Object source = this.source;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                NoteBookUiModel note = (NoteBookUiModel) obj;
                // getClass throws NullPointerException on a null argument before any state is
                // touched.
                note.getClass();
                MutableState2 mutableState = (MutableState2) source;
                MutableState2 mutableState2 = (MutableState2) extra;
                state.setValue(note.id);
                mutableState.setValue(note.title);
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            
            case 1:
                HomeBookUiModel homeBook = (HomeBookUiModel) obj;
                homeBook.getClass();
                BookDatabase database = (BookDatabase) source;
                Context context = (Context) extra;
                HomeBookUiModel book;
                // A stored record with the same id, if one exists, is rebuilt into a fresh model;
                // otherwise the passed model is used as is.
                BookRecord selectedBook = database.findFile(homeBook.id);
                if (selectedBook != null) {
                    book = BookListBuilder.createSingleItem(selectedBook);
                } else {
                    book = homeBook;
                }
                // State is cleared before the activity starts; the intent carries only the book id
                // and false.
                state.setValue(null);
                int i = BookStatsActivity.defaultValue;
                context.startActivity(StatsIntents.createBookStatsIntent(
                        context,
                        book.id,
                        false
                ));
                return unit;

            case 2:
                float f = ((Number) obj).floatValue();
                ReaderLayoutLimits source1 = (ReaderLayoutLimits) this.source;
                ReaderPreferences source2 = (ReaderPreferences) this.extra;
                // The requested size is passed through roundToHalfStep with the layout's maximum
                // font size, and the result, range, becomes the new font size.
                float range = ComposeHelpers.roundToHalfStep(f, source1.maxFontSizeSp);

                // The gap between the current line height and font size is kept, with a negative
                // gap treated as 0. For example, line height 24 and font 16 give a gap of 8, so a
                // new size of 20 gives 28, inside the clamp of 20 to 55.
                float gap = ((ReaderConfig) this.state.getValue()).lineHeightSp - ((ReaderConfig) this.state.getValue()).fontSizeSp;
                float lineHeightSp = MathUtils.coerceInFloat(
                        (gap < 0.0f ? 0.0f : gap) + range,
                        range,
                        35.0f + range
                );

                // The stored font size is rounded again against the screen metrics maximum, while
                // the in-memory config below receives range itself; each value is written by its
                // own edit and apply.
                source2.prefs.edit().putFloat("font_size", ComposeHelpers.roundToHalfStep(range, source2.screenMetrics.maxFontSizeSp)).apply();
                source2.prefs.edit().putFloat("line_height", lineHeightSp).apply();
                // The new config is built by ReaderConfig.copy from the current value, with range
                // and lineHeightSp passed in the font-size and line-height slots.
                state.setValue(ReaderConfig.copy((ReaderConfig) this.state.getValue(), null, null, range, lineHeightSp, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108851));
                return unit;

            default:
                BackgroundStyle background = (BackgroundStyle) obj;
                background.getClass();
                ReaderPreferences preferences = (ReaderPreferences) this.source;
                Context context2 = (Context) this.extra;
                String style = background.getId();
                preferences.getClass();
                // The background id is saved under "dark_background_id" before state changes, and
                // a localized short toast then confirms the choice.
                preferences.prefs.edit().putString("dark_background_id", style).apply();
                state.setValue(background.getId());
                Context context3 = context2;
                ToastUtils.showStyledToast(context3, StringResources.localize("夜间将默认显示此背景"), Toast.LENGTH_SHORT);
                return unit;
        }
    }
}

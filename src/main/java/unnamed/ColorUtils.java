/*
 * Gathers static helpers the reader shares: colour packing and Oklab mixing on top of ColorLong,
 * state shortcuts over StateFactory and MutableState, button wrappers, and the reader screen's
 * event handlers. Many handlers take long lists of state holders but read or write only a few, and
 * writing those shared states is what recomposes the screen. Several setters first store a value
 * in ReaderPreferences.prefs and then publish a copied ReaderConfig, so storage and the shown
 * config change together. Every chapter move goes through turnChapter, which owns the bounds
 * checks and the clearing of the pending index.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

/**
 * Another name for the colour helpers of ColorLong (which it extends): colorOf and its other
 * names pack an ARGB value; lerpColor mixes two colours perceptually (in Oklab). Also small
 * shared helpers: the Activity behind a Context, cutting a text to a length for logs, and the
 * mutable-state shortcuts of the UI code: mutableStateOf and its other names are
 * StateFactory.mutableStateOf (a new ObservableState); readInt reads an int state; setState and
 * its other names write a boolean state.
 */
public abstract class ColorUtils extends ColorLong {
    /** A text button (Buttons.textButton) under the name the colour editor calls it by. */
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, content) under the name
     * the privacy agreement's 同意 button is drawn by: the text button, which draws without the
     * style arguments (defaults bit 4 leaves enabled at true).
     */
    public static void toggle(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        // Masking defaults with 0x3e keeps bits 1 to 5 and clears bit 0 and every bit from 6 up;
        // for example, 0x7f becomes 0x3e. elevation is dropped so that the remaining arguments
        // line up with textButton's order.
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults & 0x3e);
    }

    /**
     * The sRGB colour of the components (each 0..1, clamped), as Color(red, green, blue, alpha)
     * gives it; defaults only marks the colour space left at its default, sRGB.
     */
    public static long rgba(float red, float green, float blue, float alpha, int defaults) {
        // Example: (1, 0, 0, 1) gives opaque red; alpha is packed together with the three colour
        // components.
        return ColorLong.fromComponents(red, green, blue, alpha);
    }

    /** IconButton (Widgets.iconButton) under the name ContentLambda2 calls it by. */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, Composer composer, int changed, int defaults) {
        Widgets.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    /** The shared check-mark icon (Widgets.checkVector). */
    /**
     * The palette as a plain ColorPalette with the same three parts (a ThemeColors comes back as
     * its ColorPalette), as the theme export compares and writes it.
     */
    public static ColorPalette copyPalette(ColorPalette palette) {
        return ColorPalette.copy(palette, null, null, null, 7);
    }

    /** The text a text state holds, "" when it holds none. */
    public static String readText(MutableState state) {
        Object value = state.getValue();
        // Any non-null value is turned into text by toString, so a state holding the number 42
        // reads as "42".
        return value == null ? "" : value.toString();
    }

    /**
     * Copies the book's info text (the dialog's text) to the clipboard, says so, and closes the
     * dialog (its flag goes off). An empty text falls back to the book's title.
     */
    public static void copyBookInfo(android.content.Context context, ClipboardAccess clipboard, HomeBookUiModel book,
            MutableState flagState, String text) {
        // The title is used only when text is null or empty, so a text of spaces is copied as it
        // is. With no book or no title, an empty string is copied.
        String content = text == null || text.isEmpty() ? (book == null || book.title == null ? "" : book.title) : text;
        clipboard.setClipboardText(new AnnotatedText(content));
        ToastUtils.showToast(context, "\u5df2\u590d\u5236", Toast.LENGTH_SHORT);
        // The flag goes off even when the copied text was empty.
        flagState.setValue(Boolean.FALSE);
    }

    /**
     * Hands the book's info text to another app (the system share sheet, plain text) and closes
     * the dialog. An empty text falls back to the book's title. The scope is the screen's; the
     * share needs no background work.
     */
    public static void exportBookInfo(android.content.Context context, CoroutineScope2 scope, HomeBookUiModel book,
            MutableState flagState, String text) {
        String content = text == null || text.isEmpty() ? (book == null || book.title == null ? "" : book.title) : text;
        // ACTION_SEND with type text/plain offers the content, as EXTRA_TEXT, to any app that
        // accepts plain text.
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, content);
        // The subject is added only when there is a title.
        if (book != null && book.title != null) {
            send.putExtra(android.content.Intent.EXTRA_SUBJECT, book.title);
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such as
        // an application context.
        android.content.Intent chooser = android.content.Intent.createChooser(send, null)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        flagState.setValue(Boolean.FALSE);
    }

    /** Closes the dialogs these states show: both texts are emptied and the three flags go off. */
    public static void resetDialogs(MutableState firstText, MutableState firstFlag, MutableState secondFlag,
            MutableState thirdFlag, MutableState secondText) {
        // Texts get "" and flags get false, so every state keeps holding a value of the type its
        // readers expect.
        firstText.setValue("");
        firstFlag.setValue(Boolean.FALSE);
        secondFlag.setValue(Boolean.FALSE);
        thirdFlag.setValue(Boolean.FALSE);
        secondText.setValue("");
    }

    public static ImageVector checkIcon() { return Widgets.checkVector(); }
    /** checkIcon under the name the checkable menu rows give the mark of the selected row. */
    public static ImageVector selectedIcon() { return checkIcon(); }
    /**
     * The five names below all pass the ARGB long unchanged to fromArgb; for example, 0xFF000000
     * gives opaque black.
     */
    public static long colorOf(long argb) { return fromArgb(argb); }
    public static long color(long argb) { return fromArgb(argb); }
    public static long colorLong(long argb) { return fromArgb(argb); }
    public static long ofLong(long argb) { return fromArgb(argb); }
    public static long toColor(long argb) { return fromArgb(argb); }
    /** A note's highlight colour (its "#RRGGBB" text; unspecified when absent). */
    public static long fromNote(NoteEntity note) { return ThemeHolder.parseColor(note.color); }
    public static float luminance(long color) { return ColorLong.luminance(color); }
    public static int toArgb(long color) { return ColorLong.toArgb(color); }

    /**
     * sRGB encoding of one linear channel. The value is first clamped to 0..1. Below 0.0031308 the
     * curve is linear (0.002 gives 0.02584); above it a 1/2.4 power applies (0.5 gives about
     * 0.7354).
     */
    static double encode(double c) {
        c = Math.max(0, Math.min(1, c));
        return c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
    }

    /**
     * Converts a colour to Oklab. The channels are passed through linear, mixed into three
     * responses, and the cube roots of those are combined into L, a and b. White (1, 1, 1) gives L
     * about 1 and a and b about 0.
     */
    static double[] toOklab(long color) {
        double r = linear(red(color)), g = linear(green(color)), b = linear(blue(color));
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new double[]{
                0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
                1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
                0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s};
    }

    /** The colour fraction of the way from start to stop (0 gives start, 1 gives stop). */
    public static long lerpColor(float fraction, long start, long stop) {
        // Mixing happens component by component in Oklab. The result is cubed back, turned into
        // linear RGB by the inverse matrix and then into sRGB by encode. fraction is not clamped:
        // values outside 0..1 extrapolate, and encode pulls each channel back into 0..1.
        double[] a = toOklab(start), z = toOklab(stop);
        double L = a[0] + (z[0] - a[0]) * fraction, A = a[1] + (z[1] - a[1]) * fraction, B = a[2] + (z[2] - a[2]) * fraction;
        double l = Math.pow(L + 0.3963377774 * A + 0.2158037573 * B, 3);
        double m = Math.pow(L - 0.1055613458 * A - 0.0638541728 * B, 3);
        double s = Math.pow(L - 0.0894841775 * A - 1.2914855480 * B, 3);
        // Alpha is mixed linearly on its own; for example, alphas 1 and 0 at fraction 0.25 give
        // 0.75.
        float alpha = alpha(start) + (alpha(stop) - alpha(start)) * fraction;
        return fromComponents(
                (float) encode(4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s),
                (float) encode(-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s),
                (float) encode(-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s),
                alpha);
    }

    /** The Activity that the context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        // Walks down the chain of base contexts. The Activity test comes first because an Activity
        // is itself a ContextWrapper. A context that is not a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The text cut to at most max characters ("null" for no text), for log lines. */
    public static String ellipsize(int max, Object text) {
        // String.valueOf turns null into "null", which is then cut like any other text. max must
        // not be negative or substring throws. Example: max 3 on "abcdef" gives "abc", with no
        // ellipsis mark added.
        String s = String.valueOf(text);
        return s.length() <= max ? s : s.substring(0, max);
    }

    /**
     * Each of these state factories returns the result of StateFactory.mutableStateOf(value), a
     * new state per call, so every caller has its own holder.
     */
    public static ObservableState mutableStateOf(Object value) { return StateFactory.mutableStateOf(value); }
    public static ObservableState stateOf(Object value) { return StateFactory.mutableStateOf(value); }

    /** Deletes a replaced cover image: a blank path or one that is not a file is left alone. */
    public static void deleteCoverFile(String path) {
        // trim makes a path made only of spaces count as blank.
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        java.io.File file = new java.io.File(path);
        // isFile is false for directories and for paths that do not exist, so neither is deleted.
        if (file.isFile()) {
            file.delete();
        }
    }
    /** A derived state over the calculation (derivedStateOf). */
    public static DerivedState derivedOf(Object calculation) { return SnapshotStates.derivedStateOf(calculation); }
    public static ObservableState newState(Object value) { return StateFactory.mutableStateOf(value); }
    public static ObservableState createState(Object value) { return StateFactory.mutableStateOf(value); }
    public static ObservableState wrapValue(Object value) { return StateFactory.mutableStateOf(value); }

    /**
     * The state must hold a Number or the cast fails. A Long or Float is narrowed by intValue, so
     * 3.9f reads as 3.
     */
    public static int readInt(androidx.compose.runtime.MutableState state) { return ((Number) state.getValue()).intValue(); }
    public static int readIntState(androidx.compose.runtime.MutableState state) { return readInt(state); }

    /**
     * Each setter below writes value boxed as a Boolean, exactly as given, whatever its name.
     */
    public static void setState(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setValue(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setBoolean(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void clearBoolean(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setKeepScreenOn(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) { state.setValue(value); }
    public static void setFlag(MutableState state, boolean value) { state.setValue(value); }
    /** A state that always holds the latest value given (rememberUpdatedState: StateFactories.rememberUpdated). */
    public static ObservableState rememberLatest(Object value, ComposerBase composer) { return StateFactories.rememberUpdated(value, (Composer) composer); }
    /** A state derived from calculation under policy (derivedStateOf: StateFactories.derived). */
    public static DerivedState deriveState(Object calculation, Object policy) { return StateFactories.derived(calculation, policy); }
    public static void writeFlag(MutableState state, boolean value) { state.setValue(value); }
    /**
     * The reader's page style picked (TxtReaderScreen's updateThemeStyle): it is stored as the
     * theme style, no custom background is in use any more (backgroundState null) and the reader
     * settings in configState are read again. When the app shows dark (themeMode, or the system's
     * darkness when it follows the system) and the page is light, onThemeModeChange gets Light.
     */
    public static void updateThemeStyle(ReaderPreferences preferences, MutableState backgroundState, boolean systemDark,
            ThemeMode themeMode, ValueCallback3 onThemeModeChange, MutableState configState, ResultData style) {
        // The style is stored before applyReaderTheme reloads the settings, so the reloaded config
        // already carries it. The custom background is cleared before the reload.
        preferences.setThemeStyle(style);
        backgroundState.setValue(null);
        applyReaderTheme(preferences, systemDark, themeMode, onThemeModeChange, configState);
    }

    /**
     * A background option picked (TxtReaderScreen's updateCustomBackground): its colours and image
     * are stored as the custom theme, backgroundState holds the option and the settings are read
     * again, as updateThemeStyle does for a page style.
     */
    public static void updateCustomBackground(ReaderPreferences preferences, MutableState backgroundState, boolean systemDark,
            ThemeMode themeMode, ValueCallback3 onThemeModeChange, MutableState configState, BackgroundStyle option) {
        // A null image path is stored as "", so that preference never receives null.
        preferences.saveCustomColors(option.primary, option.tertiary, option.secondary, option.quaternary,
                option.imagePath != null ? option.imagePath : "");
        backgroundState.setValue(option);
        applyReaderTheme(preferences, systemDark, themeMode, onThemeModeChange, configState);
    }

    /**
     * Line height picked (TxtReaderScreen's updateLineHeight): stored within the range the loader
     * keeps (font size to font size + 35), then published in a copied config, as the other reader
     * setters do.
     */
    public static void updateLineHeight(ReaderPreferences preferences, MutableState configState, float lineHeight) {
        // The bounds come from the current config's font size. At 18 sp, a request of 10 becomes
        // 18 and a request of 60 becomes 53.
        ReaderConfig config = (ReaderConfig) configState.getValue();
        float value = MathUtils.clamp(lineHeight, config.fontSizeSp, config.fontSizeSp + 35.0f);
        // apply writes the preference asynchronously, so the value is published below without
        // waiting for the disk.
        preferences.prefs.edit().putFloat("line_height", value).apply();
        // A copy is published instead of the old object being edited, so the state holds a new
        // value and its readers recompose. The mask selects which fields keep config's values.
        configState.setValue(ReaderConfig.copy$default(config, null, null, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108855));
    }

    /** Paragraph space picked: stored within 0..maxParagraphSpaceDp, as the loader reads it, and published. */
    public static void updateParagraphSpace(ReaderPreferences preferences, MutableState configState, float space) {
        // The upper bound is preferences' maxParagraphSpaceDp. A negative request stores 0, and a
        // request above the bound stores the bound.
        float value = MathUtils.clamp(space, 0.0f, preferences.screenMetrics.maxParagraphSpaceDp);
        preferences.prefs.edit().putFloat("paragraph_space", value).apply();
        configState.setValue(ReaderConfig.copy$default((ReaderConfig) configState.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108607));
    }

    /** Font option picked: its key is stored under font_option (read back by the loader) and the option published. */
    public static void updateFontOption(ReaderPreferences preferences, MutableState configState, FontOption option) {
        // The option's key string is what persists; the option object itself goes into the
        // published config.
        preferences.prefs.edit().putString("font_option", option.key).apply();
        configState.setValue(ReaderConfig.copy$default((ReaderConfig) configState.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, option, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67076095));
    }

    /** A shared default state (DefaultStateHolder): an observable state first holding what factory makes. */
    public static LazyValue2 lazyOf(Action factory) {
        // factory is invoked immediately, once per call, and its result becomes the state's first
        // value.
        return new ObservableState(factory.invoke());
    }

    static void applyReaderTheme(ReaderPreferences preferences, boolean systemDark, ThemeMode themeMode,
            ValueCallback3 onThemeModeChange, MutableState configState) {
        // Reloading from preferences, instead of copying the current config, picks up whatever the
        // caller stored just before, a style or custom colours alike.
        ReaderConfig config = preferences.loadSettings();
        // A page counts as dark when its background luminance is below 0.5. Black (0) is dark,
        // white (1) is light, and a grey at exactly 0.5 counts as light.
        boolean pageDark = ColorLong.luminance(config.getThemeColors().backgroundColor) < 0.5f;
        configState.setValue(config);
        // While the app is dark the reader shows the night background (ActivityFinder.applyThemeStyle),
        // so a light page picked then takes the app out of dark mode for the page to show.
        boolean appDark = themeMode == ThemeMode.Dark || (themeMode == ThemeMode.FollowSystem && systemDark);
        // A light app never changes mode here, and a dark app stays dark when the page is dark
        // too. Example: FollowSystem with systemDark true and a white page sends Light.
        if (appDark && !pageDark) {
            onThemeModeChange.invoke(ThemeMode.Light);
        }
    }

    /**
     * The colours the reader's page is drawn in. Once a page style has been picked (theme_style is
     * stored, and it names the style the settings hold: a key the loader does not know falls back
     * to the light style and is no pick), the page takes that style's page colour and its text the
     * style's text colour, as the reader's system bars (ReaderPreferences.getPalette) and pages
     * (PagedListContent) read them; until then (ReaderPreferences.getReaderThemeMode: no theme
     * chosen) the app theme's colours, an applied theme's page background among them, stand.
     */
    public static AppColors readerPageColors(Context context, AppColors colors, ReaderConfig config) {
        // A new ReaderPreferences is opened on each call only to read theme_style; nothing is
        // written.
        String key = new ReaderPreferences(context).prefs.getString("theme_style", null);
        // The stored key must equal the config's own style key. A null key, or one the config does
        // not hold, returns the app colours unchanged.
        if (key == null || !key.equals(config.themeStyle.key)) {
            return colors;
        }
        PointerState page = config.getThemeColors();
        // Every slot but the fourth and fifth keeps the app's own colour; those two take the
        // page's background and text colours.
        return new AppColors(colors.primary, colors.onPrimary, colors.secondary, page.backgroundColor, page.textColor, colors.surface,
                colors.onSurface, colors.surfaceVariant, colors.onSurfaceVariant, colors.outline, colors.outlineVariant, colors.error);
    }

    /**
     * The reader goes on to the next chapter when a page scroll finds the end of the current one
     * (ChapterLoadLambda). chapterIndex is the current chapter's index, source the book's
     * manifest (BookSource), chapters the map of chapters loaded so far and loadState the
     * loading/error/ready state. Nothing turns while the manifest is missing or busy is set (a
     * re-split is running); past the last chapter a toast says so. The pending index is cleared so
     * that it cannot pull the reader back. A loaded chapter is shown at once (ReadyState); another
     * one puts loadState to loading, and the screen's chapter load fills the map and the state.
     */
    public static void turnForward(Context context, MutableState pendingIndex, MutableState loadState, MutableState pageState,
            MutableState chapters, MutableState source, MutableState chapterIndex, MutableState busy, MutableState selected,
            MutableState name, MutableState book) {
        // Both directions share turnChapter, with step +1 here and -1 in turnBackward.
        turnChapter(context, pendingIndex, loadState, chapters, source, chapterIndex, busy, 1);
    }

    /** The reader goes back to the previous chapter, as turnForward goes on; before the first one it stays. */
    public static void turnBackward(Context context, MutableState pendingIndex, MutableState loadState, MutableState pageState,
            MutableState chapters, MutableState source, MutableState chapterIndex, MutableState busy, MutableState selected,
            MutableState name, MutableState book) {
        turnChapter(context, pendingIndex, loadState, chapters, source, chapterIndex, busy, -1);
    }

    static void turnChapter(Context context, MutableState pendingIndex, MutableState loadState, MutableState chapters,
            MutableState source, MutableState chapterIndex, MutableState busy, int step) {
        // The manifest and the busy flag are checked first, so no state changes while either one
        // blocks the turn. busy blocks only when it holds exactly TRUE; null lets the turn
        // through.
        BookSource manifest = (BookSource) source.getValue();
        if (manifest == null || Boolean.TRUE.equals(busy.getValue())) {
            return;
        }
        // Example: index 4 with step -1 gives 3. Index 0 with step -1 gives -1, which returns with
        // no toast.
        int target = ((Number) chapterIndex.getValue()).intValue() + step;
        if (target < 0) {
            return;
        }
        // Past the end only a toast is shown, and only when there is a context; goChapter passes
        // null, so nothing is shown there. The current index stays as it was.
        if (target >= manifest.chapters.size()) {
            if (context != null) {
                ToastUtils.show(context, StringResources.get("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u9875"), Toast.LENGTH_SHORT);
            }
            return;
        }
        // The pending index is cleared before the new index is set, so no earlier jump target can
        // override this move.
        pendingIndex.setValue(null);
        chapterIndex.setValue(target);
        // The chapters map is looked up with the Integer index as key. A hit shows the chapter at
        // once as a ReadyState. A miss sets the loading singleton, and loading the chapter is left
        // to whoever watches loadState.
        Object chapter = ((java.util.Map) chapters.getValue()).get(target);
        loadState.setValue(chapter != null ? new ReadyState(manifest, (TxtChapterContent) chapter) : LoadingState2.INSTANCE);
    }

    /** A value computed by initializer on first use (Kotlin's lazy, synchronized). */
    public static LazyValue lazyValue(kotlin.jvm.functions.Function0<?> initializer) { return new LazyValue(initializer); }

    /**
     * The selection that the reader's long-press menu copies or keeps (CopyToClipboardAction),
     * inferred from its callers and Compose's SelectionManager.getSelectedText: selection holds the
     * current TextSelection (or already a SelectionResult or a plain text), items the Selectables
     * in reading order; the text runs from the first anchor to the last one (swapped when the
     * handles crossed) over the selectables between them. Null when nothing is selected or the
     * selected text is blank. The menu's other states are passed along for notifyCallbacks and not
     * read here.
     */
    public static SelectionResult buildSelection(ScopeHolder scope, MutableState menuState, MutableState anchorState,
            MutableState dragState, MutableState handleState, MutableState toolbarState, java.util.List items, MutableState extras,
            java.util.List keys, MutableState selection, ReaderPreferences settings, boolean enabled, MutableState label) {
        // The selection is tried as three shapes in turn: a SelectionResult, whose text is reused;
        // any CharSequence, taken as it is; and a TextSelection, rebuilt from items. Anything
        // else, null included, gives no text.
        Object value = selection.getValue();
        String text;
        if (value instanceof SelectionResult) {
            text = ((SelectionResult) value).text;
        } else if (value instanceof CharSequence) {
            text = value.toString();
        } else if (value instanceof TextSelection) {
            TextSelection range = (TextSelection) value;
            // When the handles have crossed, end is the earlier anchor, so first and last are
            // swapped to keep reading order.
            AnchorInfo first = range.handlesCrossed ? range.end : range.start;
            AnchorInfo last = range.handlesCrossed ? range.start : range.end;
            StringBuilder out = new StringBuilder();
            boolean inside = false;
            for (Object item : items) {
                Selectable selectable = (Selectable) item;
                boolean isFirst = selectable.selectableId == first.selectableId;
                boolean isLast = selectable.selectableId == last.selectableId;
                // Items before the first anchor's selectable are skipped. From there each item is
                // copied, up to and including the last anchor's item, which stops the loop; if the
                // first anchor is never found, the text stays empty.
                if (!inside && !isFirst) {
                    continue;
                }
                inside = true;
                String part = selectable.text().text;
                // Offsets are clamped into the item's text, and to is never below from. Example:
                // first offset 3 in "Hello" and last offset 2 in "World", with one item between,
                // give "lo", then the middle item's whole text, then "Wo". With both anchors in
                // one item, the text is the span between their offsets.
                int from = Math.max(0, Math.min(isFirst ? first.offset : 0, part.length()));
                int to = Math.max(from, Math.min(isLast ? last.offset : part.length(), part.length()));
                out.append(part, from, to);
                if (isLast) {
                    break;
                }
            }
            text = out.toString();
        } else {
            text = null;
        }
        // A result that is blank after trimming is reported as null, so a selection of only spaces
        // or line breaks counts as nothing selected.
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return new SelectionResult(text);
    }

    /**
     * Closes the reader's long-press menu after its action ran (CopyToClipboardAction): each given
     * state goes back to its empty value, false for a flag and null for anything else.
     */
    public static void notifyCallbacks(MutableState first, MutableState second, MutableState third,
            MutableState fourth, MutableState fifth, MutableState sixth) {
        // The reset depends on what each state holds now: a Boolean becomes false, and anything
        // else, a text, an object or null, becomes null.
        for (MutableState state : new MutableState[]{first, second, third, fourth, fifth, sixth}) {
            state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        }
    }

    /*
     * Read-aloud on the scrolling reader (LocalServerLauncher modes 1 and 2), inferred from the
     * call shapes: a MutableState "position" holds the reading position as a character offset in
     * the chapter, paragraphs are the chapter's Paragraphs and byId maps paragraph ids to them.
     */

    /**
     * The paragraph being read: current holds its id (looked up in byId, then in paragraphs) or a
     * chapter offset (the paragraph whose text covers it); fallback's value is used while current
     * holds nothing. Null when none matches.
     */
    public static Paragraph findParagraph(ItemMap items, MutableState config, MutableState current, MutableState fallback,
            java.util.List paragraphs, java.util.Map byId) {
        // fallback is read only when current holds null.
        Object key = current.getValue();
        if (key == null) {
            key = fallback.getValue();
        }
        if (key instanceof String) {
            // A String key is looked up in byId first, then found by a linear scan comparing ids.
            // A byId entry that is not a Paragraph is passed over, and the scan still runs.
            Object found = byId != null ? byId.get(key) : null;
            if (found instanceof Paragraph) {
                return (Paragraph) found;
            }
            for (Object item : paragraphs) {
                if (item instanceof Paragraph && key.equals(((Paragraph) item).id)) {
                    return (Paragraph) item;
                }
            }
        } else if (key instanceof Number) {
            // A numeric key is truncated to an int and matched against the half-open range [start,
            // start + length) of each paragraph, in list order, so the first covering paragraph
            // wins. A zero-length paragraph still covers its own start: offset 10 finds a
            // paragraph starting at 10 with length 0.
            int offset = ((Number) key).intValue();
            for (Object item : paragraphs) {
                Paragraph paragraph = (Paragraph) item;
                if (offset >= paragraph.start && offset < paragraph.start + Math.max(paragraph.length, 1)) {
                    return paragraph;
                }
            }
        }
        return null;
    }

    /** The reading offset inside the paragraph (0 through its length); 0 without a paragraph. */
    public static float computeOffset(MutableState position, MutableState selection, Paragraph paragraph) {
        Object value = position.getValue();
        if (paragraph == null || !(value instanceof Number)) {
            return 0.0f;
        }
        // The position is made relative to the paragraph and clamped into 0..length. Example: with
        // start 100 and length 20, position 130 gives 20 and position 90 gives 0.
        float offset = ((Number) value).floatValue() - paragraph.start;
        return Math.max(0.0f, Math.min(offset, paragraph.length));
    }

    /** The text shown for the reading position: the paragraph's, else the given label, else the selection's text. */
    public static String resolveLabel(MutableState selection, MutableState label, Paragraph paragraph) {
        // The paragraph's text comes first, then a CharSequence label, then the selection state's
        // text value, and otherwise "". A label holding anything else, such as a number, is passed
        // over.
        if (paragraph != null) {
            return paragraph.text;
        }
        Object value = label.getValue();
        if (value instanceof CharSequence) {
            return value.toString();
        }
        Object state = selection.getValue();
        if (state instanceof SelectionState && ((SelectionState) state).text != null) {
            return ((SelectionState) state).text.value;
        }
        return "";
    }

    /** At most max characters of text around offset, with where they start in the text. */
    public static ClipResult clipText(String text, float offset, int max) {
        String whole = text != null ? text : "";
        int length = whole.length();
        // A text no longer than max is returned whole, with start 0; null text counts as "".
        if (length <= max) {
            return new ClipResult(whole, 0);
        }
        // The window is centred on offset where it fits, and is pushed inward at either end.
        // Example: with length 100 and max 20, offset 50 gives start 40, offset 5 gives 0 and
        // offset 95 gives 80.
        int start = Math.max(0, Math.min((int) offset - max / 2, length - max));
        return new ClipResult(whole.substring(start, start + max), start);
    }

    /**
     * How far reading is through the chapter (0..1): the reading position (else the paragraph
     * index plus the offset) over the length of the selection's text.
     */
    public static float computeProgress(MutableState position, ScrollSelection selection, int paragraphIndex, float offset) {
        // With no selection text the progress is 0, which also keeps the division below from
        // dividing by zero.
        int total = selection.text != null && selection.text.value != null ? selection.text.value.length() : 0;
        if (total <= 0) {
            return 0.0f;
        }
        Object value = position.getValue();
        // A numeric position wins; otherwise paragraphIndex + offset is divided by the text
        // length. Example: position 250 in a 1000-character text gives 0.25, and 1500 is clamped
        // to 1.
        float reached = value instanceof Number ? ((Number) value).floatValue() : paragraphIndex + offset;
        return Math.max(0.0f, Math.min(reached / total, 1.0f));
    }

    /**
     * Speaks text with the engine held in tts, replacing what it was saying; the utterance is
     * named after the book's file. On success spoken takes the text; when the engine refuses it,
     * speaking (the enabled flag) is turned off.
     */
    public static void startSpeaking(Context context, HomeBookUiModel book, MutableState tts, MutableState speaking,
            MutableState error, MutableState textState, MutableState spoken, MutableState items, MutableState listener,
            MutableState output, String text) {
        // Without an engine nothing happens, and spoken and speaking keep their values.
        android.speech.tts.TextToSpeech engine = (android.speech.tts.TextToSpeech) tts.getValue();
        if (engine == null) {
            return;
        }
        // The utterance id is the book's file path, or else the text's hash written as digits, so
        // the same text always gets the same id. text must not be null here.
        String utteranceId = book != null && book.filePath != null ? book.filePath : String.valueOf(text.hashCode());
        // QUEUE_FLUSH drops anything queued or being spoken before this text starts; a null params
        // bundle uses the engine's defaults.
        int result = engine.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        // speak returns SUCCESS only when the request was accepted. Any other code turns speaking
        // off and leaves spoken as it was.
        if (result == android.speech.tts.TextToSpeech.SUCCESS) {
            spoken.setValue(text);
        } else {
            speaking.setValue(Boolean.FALSE);
        }
    }

    /*
     * The long-press selection helpers (LongPressSelectionHandler): the chapter text a selection
     * is looked up in, the cleaning of the selected text against it, the fallback text when the
     * selection yields nothing, the lookup of the anchor and the opening of the selection menu.
     * Inferred from the handler's calls and comments.
     */

    /**
     * The text of a loaded chapter as the reader searches and selects in it: the chapter's lines
     * (what the reader lays out) joined by line breaks, or its whole text when it has no lines.
     * The editable flag and the settings are taken for callers that show the chapter otherwise;
     * the tree shows a TXT chapter's lines as they are, so both give the same text.
     */
    public static String chapterText(boolean editable, MutableState settings, TxtChapterContent chapter) {
        // Null or empty lines fall back to chapter.text, which is returned as it is.
        java.util.List lines = chapter.lines;
        if (lines == null || lines.isEmpty()) {
            return chapter.text;
        }
        StringBuilder builder = new StringBuilder();
        // Lines are joined with single '\n' separators and no trailing break, and each one goes
        // through String.valueOf. Example: lines A and B give "A\nB", and a null line appears as
        // "null".
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) {
                builder.append('\n');
            }
            builder.append(String.valueOf(lines.get(i)));
        }
        return builder.toString();
    }

    /**
     * Stage 1 of the scroll restore: hands the pending scroll request (a chapter index and a
     * fraction into it) to the book's scroll queue, which scrolls once the list is laid out, and
     * consumes it (pendingScroll cleared). Inferred from the caller; the other states are passed for
     * the forms that also restore a paragraph and are left as they are.
     */
    public static void performRestore(HomeBookUiModel book, Context context, CoroutineScope scope, MutableState chapterJump,
            MutableState pendingRestore, MutableState enabled, MutableState pendingParagraph, MutableState pendingScroll,
            MutableState jumps, MutableState isRestoring, MutableState settings, MutableState annotationsByChapter,
            MutableState pageIndex, java.util.List chapters, PendingScrollQueue queue, MutableState paragraphIndex,
            MutableState positionState, boolean isFirstLoad, MutableState positionHolder, ScrollRequest request,
            java.util.List jumpList, int counter) {
        // A missing request or queue leaves every state untouched, pendingScroll included.
        if (request == null || queue == null) {
            return;
        }
        // pendingScroll is cleared before the scroll is handed on. request keeps its own index,
        // fraction and callback, so clearing the state loses none of them.
        pendingScroll.setValue(null);
        queue.requestScroll(request.index, request.fraction, request.onDone);
    }

    /** The characters a chapter text contains, so a selection can be cleaned against it. */
    public static java.util.Set<Character> analyzeText(String text) {
        // Holds one entry per distinct char; a character outside the Basic Multilingual Plane is
        // entered as its two surrogate halves.
        java.util.HashSet<Character> chars = new java.util.HashSet<>();
        for (int i = 0; i < text.length(); i++) {
            chars.add(text.charAt(i));
        }
        return chars;
    }

    /**
     * The selected text without the characters the chapter does not contain (what the page adds
     * while drawing, such as indents or marks); line breaks and runs of spaces become one space.
     */
    public static String cleanSelection(String selection, java.util.Set<Character> chapterChars) {
        // Each whitespace run becomes one space, a leading run is dropped, and a trailing run
        // leaves one space at the end. Characters missing from chapterChars are dropped without
        // ending a run. Example: "  ab\n\n c " against {a, b, c} gives "ab c ".
        StringBuilder builder = new StringBuilder(selection.length());
        boolean lastSpace = false;
        for (int i = 0; i < selection.length(); i++) {
            char c = selection.charAt(i);
            if (Character.isWhitespace(c)) {
                if (!lastSpace && builder.length() > 0) {
                    builder.append(' ');
                }
                lastSpace = true;
            } else if (chapterChars.contains(c)) {
                builder.append(c);
                lastSpace = false;
            }
        }
        return builder.toString();
    }

    /**
     * The text a long press falls back to when its selection gives nothing: the chapter line at
     * the first item the reader's list shows (the list has one item per line), else "". The
     * other states are the reader's panels and the press itself, taken as the handler has them.
     */
    public static String fallbackSelectionText(MutableState contentState, MutableState menuResultState, ItemMap listState,
            MutableState pressState, MutableState selectionState, java.util.List contentList, java.util.Map contentMap,
            MutableState showTranslate, MutableState settings, MutableState showSearch, boolean editable) {
        // Only a ChapterSelection content gives any text; any other content, null included, gives
        // "".
        Object content = contentState.getValue();
        if (!(content instanceof ChapterSelection)) {
            return "";
        }
        java.util.List lines = ((ChapterSelection) content).chapter.lines;
        // The list's first visible index picks the line, and an index outside the lines gives "".
        int index = listState.firstVisibleIndex();
        if (lines == null || index < 0 || index >= lines.size()) {
            return "";
        }
        return StringUtils.trim(String.valueOf(lines.get(index))).toString();
    }

    /** Where anchor first occurs in text (an inclusive range), or null when it does not. */
    public static IntRange findRange(String text, String anchor) {
        // An empty anchor is refused, even though indexOf finds it at 0. Example: anchor "cd" in
        // "abcd" gives 2..3, with the end inclusive.
        int start = text.indexOf(anchor);
        if (start < 0 || anchor.length() == 0) {
            return null;
        }
        return new IntRange(start, start + anchor.length() - 1);
    }

    /**
     * Opens the selection menu for the draft the handler stored: the bookmark list closes and the
     * menu shows. The other states are the reader's page, cursor, drag, list and panel states the
     * handler passes along unchanged. PopupController (the text toolbar's show) calls it
     * applyDialogState, with the same values.
     */
    public static void openSelectionMenu(MutableState pageState, MutableState cursorState, MutableState dragState,
            MutableState menuResultState, ReaderPreferences readerPreferences, java.util.List contentList,
            MutableState contentState, ItemMap listState, MutableState pressState, MutableState selectionState,
            java.util.Map contentMap, MutableState pendingState, MutableState showTranslate, boolean editable,
            MutableState settings, MutableState showSearch, MutableState lines, MutableState searchState,
            MutableState scrollState, MutableState showBookmarks, MutableState showSelectionMenu) {
        // Only these two states change; every other argument is left as it is.
        showBookmarks.setValue(Boolean.FALSE);
        showSelectionMenu.setValue(Boolean.TRUE);
    }

    /**
     * 更多自定义 (ReaderMenuAction) before the settings screen opens: the config state takes the
     * reader settings as stored now. The other states are the reader's, passed along unchanged.
     */
    public static void bindSettingsState(MutableState configState, MutableState fontState, MutableState themeState,
            MutableState layoutState, ReaderPreferences settings, java.util.List pages, MutableState chapterState,
            ItemMap pageLoader, MutableState brightnessState, MutableState spacingState, java.util.Map fontCache,
            MutableState indentState, MutableState marginState, boolean autoPage, MutableState speedState,
            MutableState volumeState, MutableState pageTurnState, MutableState tapState, MutableState highlightState,
            MutableState lineState, MutableState progressState) {
        // loadSettings reads what is stored, so a value held only in another state and never saved
        // is not in the new config.
        configState.setValue(settings.loadSettings());
    }

    /**
     * A colour-choice row (inferred from its call: a click action and the colour pick callback):
     * a swatch of the current accent colour that hands that colour to pickColor, and the rest of
     * the row, which runs onClick (to choose another).
     */
    public static void ClickableItem(Action onClick, ValueCallback3 pickColor, Composer composer, int changed) {
        // The fixed group key lets Compose find this group again when it recomposes. When
        // shouldRun finds nothing changed, the body is skipped to the group's end.
        composer.startRestartGroup(-1519920318);
        if (ScreenKit.shouldRun(composer, changed, onClick, pickColor)) {
            AppColors colors = ScreenKit.colors(composer);
            // The accent is read once per composition and captured by the swatch's click lambda,
            // so a click hands over the colour shown at that time.
            long accent = colors.accent;
            // The whole row runs onClick. The 28 by 28 swatch inside it has its own click, which
            // passes accent to pickColor.
            ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    50.0f, Float.NaN), onClick, true), 20.0f, 0.0f, 15.0f, 0.0f), 12.0f);
            ScreenKit.spacer(composer, ScreenKit.clickable(ScreenKit.card(SizeModifiers.width(SizeModifiers.height(ScreenKit.BASE, 28.0f), 28.0f),
                    accent, 14.0f), (Action) () -> pickColor.invoke(accent), true));
            ScreenKit.fill(composer);
            ScreenKit.text(composer, "\u203a", null, colors.secondaryText, 22.0f, WeightValues.light, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda runs this function again with the same arguments. OR-ing 1 into
        // changed before updateChangedFlags makes the rerun count as forced.
        ScreenKit.restart(composer, (c, f) -> {
            ClickableItem(onClick, pickColor, (Composer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A Pro-only choice (the Wi-Fi font transfer in WebDavRestorer kind 3): with Pro (enabled) it may
     * proceed; without, the Pro purchase guide opens and it may not (checkState stays as it is, as
     * in ReaderUtils.requestFeature). The Pro state comes from the caller's entitlement; nothing
     * here grants it.
     */
    public static boolean canProceed(boolean enabled, android.content.Context context, MutableState checkState) {
        // With Pro the choice returns true at once. Without it, showLocked opens the purchase
        // guide and false tells the caller to stop.
        if (enabled) {
            return true;
        }
        ComposeRuntime.showLocked(context);
        return false;
    }

    /**
     * An empty layout that only takes the room the modifier gives it (a spacer): the other
     * renderer of DispatchingAction's restart block, beside BoxMeasure.render.
     */
    public static void render(Modifier modifier, ComposerBase composer, int changed) {
        LayoutBuilder.spacer(composer, modifier);
    }

    /**
     * Turns the reader to page (AppContent's previous/next page action, which asks for the
     * current page -1 or +1 without checking the bounds): a page outside pages does nothing,
     * else pageIndex takes it (the pager follows that state). The other holders are the reader
     * states the action carries along; inferred from the caller, which passes them unchanged.
     * ContentScreenPresenter calls it applySelection, with the index picked and the same values.
     */
    public static void applyPageChange(int page, CoroutineScope2 scope, ItemMap list, PendingScrollQueue queue,
            MutableState fontSizeState, MutableState pageIndex, MutableState lineSpacingState, MutableState themeState,
            MutableState brightnessState, MutableState marginState, MutableState fontFamilyState,
            MutableState alignmentState, MutableState speedState, MutableState volumeState, MutableState progressState,
            MutableState bookmarksState, MutableState highlightsState, MutableState notesState, MutableState searchState,
            MutableState selectionState, MutableState scrollState, MutableState readingModeState,
            MutableState orientationState, MutableState nightModeState, MutableState pagingState, MutableState sortState,
            MutableState filterState, MutableState settingsState, MutableState wifiState, MutableState languageState,
            MutableState networkState, MutableState batteryState, MutableState accountState, MutableState syncState,
            MutableState updateState, MutableState lastOpenedState, ReaderPreferences preferences, Context context,
            java.util.List pages, java.util.Map labels, boolean landscape) {
        // A negative page always stops. The upper bound is checked only when pages is non-null, so
        // with no list any non-negative page is accepted. Example: with 10 pages, 10 is refused
        // and 9 is set.
        if (page < 0 || pages != null && page >= pages.size()) {
            return;
        }
        pageIndex.setValue(page);
    }

    /**
     * Whether data holds a frame header of the FLAC stream described by metadata at its position
     * (FlacFrameReader.checkAndReadFrameHeader, as Mp3Seeker scans for frames); the frame's first
     * sample number goes into sampleNumber.
     */
    public static boolean checkFrameHeader(ByteArrayReader data, FlacStreamMetadata metadata, int frameStartMarker, ReadPositionHolder sampleNumber) {
        return metadata.checkFrameHeader(data, frameStartMarker, sampleNumber);
    }

    /**
     * Jumps the reader to ratio (0..1) of the chapter shown (TxtReaderScreen's
     * jumpCurrentChapterToRatio, the reader menu's slider released): the page there among the
     * chapter's pages (chapterProgress) goes into the page state the reader opens (pageState).
     */
    public static void jumpCurrentChapterToRatio(CoroutineScope2 scope, MutableState config, PendingScrollQueue scroll, MutableState loaded,
            MutableState chapterProgress, MutableState pageState, MutableState chapterDetail, MutableState textDetail, MutableState paragraph,
            float ratio) {
        // Nothing happens while the page count is unknown or zero.
        ChapterProgress pages = (ChapterProgress) chapterProgress.getValue();
        if (pages != null && pages.pageCount > 0) {
            // The ratio is floored at 0, and the index is capped at the last page. Example: with
            // 10 pages, ratio 0.35 gives page 3, ratio 1 gives 10, capped to 9, and a negative
            // ratio gives 0.
            pageState.setValue(Integer.valueOf(Math.min(pages.pageCount - 1, (int) (Math.max(0.0f, ratio) * pages.pageCount))));
        }
    }

    /**
     * The page turn mode picked (TxtReaderScreen's updateFlipMode, the settings panel's mode
     * callback SelectionStateCallback, and the scroll entry of ReaderLayoutAction): stored under
     * flip_mode, as the loader reads it, and published in a copied config, on which the reader
     * lays its pages out again. The other holders are the reader screen's states that the callers
     * carry along; this reader pages from the config alone, so they are not read here.
     */
    public static void updateFlipMode(ReaderPreferences preferences, MutableState configState, java.util.List pages, MutableState pageCount, ItemMap theme,
            MutableState pageSpacing, MutableState pageHeight, java.util.Map highlights, MutableState fontSize, MutableState lineSpacing,
            boolean animated, MutableState settingsState, MutableState showMenu, MutableState showToolbar, MutableState showProgress,
            MutableState showBottomBar, MutableState nightMode, MutableState brightness, FlipMode mode) {
        // flip_mode holds the mode's key, and the mode object itself goes into the copied config.
        preferences.prefs.edit().putString("flip_mode", mode.key).apply();
        configState.setValue(ReaderConfig.copy$default((ReaderConfig) configState.getValue(), null, mode, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108861));
    }

    /**
     * The settings panel's 更多自定义 (ReaderSettingsHandler) before the more-settings screen
     * starts: another name for bindSettingsState (the same call in ReaderMenuAction's
     * 更多自定义, the same arguments in the same order).
     */
    public static void saveSettings(MutableState configState, MutableState fontState, MutableState themeState, MutableState layoutState,
            ReaderPreferences settings, java.util.List pages, MutableState chapterState, ItemMap pageLoader, MutableState brightnessState,
            MutableState spacingState, java.util.Map fontCache, MutableState indentState, MutableState marginState, boolean autoPage,
            MutableState speedState, MutableState volumeState, MutableState pageTurnState, MutableState tapState,
            MutableState highlightState, MutableState lineState, MutableState progressState) {
        bindSettingsState(configState, fontState, themeState, layoutState, settings, pages, chapterState, pageLoader, brightnessState,
                spacingState, fontCache, indentState, marginState, autoPage, speedState, volumeState, pageTurnState, tapState,
                highlightState, lineState, progressState);
    }

    /**
     * The settings panel's 自定义 (ReaderSettingsHandler): the panel (panelState) and the layout
     * tray (trayState) close and the reader's settings page opens (pageShown) on the page asked
     * for (pageType gets page: FontType.Background, the backgrounds). The other holders are the
     * reader states the handler carries along; defaults is the caller's default mask.
     */
    public static void openCustomSettings(Context context, android.view.View view, boolean nightMode, MutableState pageShown, MutableState pageType,
            MutableState third, MutableState fourth, MutableState trayState, MutableState sixth, MutableState panelState, MutableState eighth,
            MutableState ninth, MutableState tenth, MutableState configState, ReaderPreferences preferences, java.util.List pages,
            MutableState pageCount, ItemMap theme, MutableState pageSpacing, MutableState pageHeight, java.util.Map highlights,
            MutableState fontSize, MutableState lineSpacing, boolean animated, MutableState settingsState, MutableState showMenu,
            MutableState showToolbar, MutableState showProgress, MutableState showBottomBar, MutableState nightModeState,
            MutableState brightness, CoroutineScope2 scope, BookDatabase database, HomeBookUiModel book, MutableState editing,
            MutableState editingContent, MutableState editText, MutableState editText2, FontType page, int defaults) {
        // pageType is set before pageShown turns true, so anything reading pageShown finds the
        // requested page type already in place.
        trayState.setValue(Boolean.FALSE);
        panelState.setValue(Boolean.FALSE);
        pageType.setValue(page);
        pageShown.setValue(Boolean.TRUE);
    }

    /**
     * The catalogue's chapter tap (TxtReaderScreenFunction kind 0): the reader goes to chapter
     * index, as turnForward goes on to the next one (its states in its order, without the
     * context); an index outside the book stays where it is.
     */
    public static void goChapter(MutableState pendingIndex, MutableState loadState, MutableState pageState, MutableState chapters,
            MutableState source, MutableState chapterIndex, MutableState busy, MutableState selected, MutableState name,
            MutableState book, MutableState extra, int index) {
        BookSource manifest = (BookSource) source.getValue();
        // Only the upper bound is checked here; a negative index reaches turnChapter, whose target
        // check refuses it. The step is the distance from the current chapter: going from 2 to 7
        // passes 5, which turnChapter adds back to land on 7.
        if (manifest != null && index < manifest.chapters.size()) {
            turnChapter(null, pendingIndex, loadState, chapters, source, chapterIndex, busy, index - ((Number) chapterIndex.getValue()).intValue());
        }
    }

    /**
     * 过滤章节 confirmed with a word count (TxtReaderScreenFunction kind 1): in scope, the book's
     * chapters with no more characters than maxWordCount are removed from its manifest
     * (ChapterDeleteTask, the first commit's body, with these states in its order: the loaded
     * content, the manifest, the removed-under count, the chapter cache, the chapter index, the
     * filter dialog's flag and its word count).
     */
    public static void filterChapters(Context context, CoroutineScope2 scope, MutableState content, MutableState manifest,
            TxtBookParser parser, HomeBookUiModel book, MutableState deletedUnder, MutableState chapters, MutableState chapterIndex,
            MutableState filterShown, MutableState filterCount, int maxWordCount) {
        // The block only captures the states, and nothing is read until the coroutine runs. book
        // is cast to Book, so it must be one.
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (receiver, cont) -> ChapterDeleteTaskKt.ChapterDeleteTask(content,
                manifest, parser, (Book) book, maxWordCount, context, deletedUnder, chapters, chapterIndex, filterShown, filterCount,
                (kotlin.coroutines.Continuation) cont);
        // filterChapters returns at once; the chapters are removed later, when the launched block
        // runs in scope.
        CollectionUtils2.launch(scope, null, block, 3);
    }
}

/*
 * Gathers unrelated static helpers that share no state. The first group reads MP4-style metadata
 * atoms from a ParsableByteArray. Others put color, size and locale spans on Android Spannables,
 * convert typefaces and text units, pack float pairs into longs, build PDF form fields, test XML
 * pull-parser tags and launch the shelf manager. The Compose functions (the notes list and card,
 * the search row, the export sheet and the chapter editor host) all follow one pattern: open a
 * restart group, fold per-parameter change bits into a dirty mask, skip the body when nothing
 * changed, remember objects keyed on the inputs they use, and register a restart listener that
 * calls them again with the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;
import com.dalbevex.readerzen.ui.home.ShelfManagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class CharUtils
{

    /**
     * Reads one text value from a metadata atom, starting at the atom's 32-bit size and type. Only
     * a data-typed atom is accepted: the 8 bytes after the type are skipped and the rest is read
     * as the string. Any other type logs a warning naming atomType and returns null, leaving the
     * buffer just past the two ints already read.
     */
    public static TextFrame parseTextAttribute (int atomType, ParsableByteArray data, String id)
    {
        int atomSize = data.readInt();
        int typeFourCc = data.readInt();

        // 1684108385 is the "data" atom type
        if (typeFourCc == 1684108385) {
            data.skipBytes(8);
            // The 16 bytes removed are the size, the type and the 8 skipped bytes. Example: a
            // 24-byte atom leaves 24 - 16 = 8 bytes of text.
            int value = atomSize - 16;
            String valueString = data.readString(value);
            return new TextFrame(id, null, ImmutableList.of(valueString));
        } else {
            Log.w("MetadataUtil", "Failed to parse text attribute: ".concat(Operation.describe(atomType)));
            return null;
        }
    }

    /**
     * Returns one TextConfig per composition slot. It is rebuilt only when the colors holder,
     * density or layout direction read from the composition locals differ from the last
     * composition, or when the slot still holds the EMPTY sentinel on first composition. Otherwise
     * the remembered instance is returned unchanged.
     */
    public static final TextConfig rememberTextConfig (Composer composer) {
        AppColorsHolder appColorsHolder = (AppColorsHolder) composer.consume(LocalProviders.colorsHolder);
        Density localDensity = (Density) composer.consume(LocalProviders.density);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalProviders.layoutDirection);
        // The checks are joined with the non-short-circuit | so every changed call runs on every
        // composition, keeping the sequence of composer calls the same from one pass to the next.
        boolean shouldUpdateTextConfig = composer.changed(appColorsHolder) | composer.changed(localDensity) | composer.changedInt(layoutDirection.ordinal()) | composer.changedInt(8);
        Object cachedTextConfig = composer.rememberedValue();
        if (shouldUpdateTextConfig || cachedTextConfig == ArrangementSpec.EMPTY) {

            cachedTextConfig = new TextConfig(appColorsHolder, localDensity, layoutDirection);
            composer.updateRememberedValue(cachedTextConfig);
        }
        return (TextConfig) cachedTextConfig;
    }

    /**
     * Converts a packed text-unit fontSize into a pixel size scaled by fontScale, choosing the
     * path from the type bits. For the 4294967296L type, when density's own font scale is at most
     * 1.05 the size goes straight through density.toPx. Above that, ratio is fontSize's value
     * divided by the value of fontScale converted with toSp. For the 8589934592L type the stored
     * value itself is the ratio. Any other type gives Float.NaN, and the two ratio paths return
     * ratio times fontScale.
     */
    public static final float resolveFontSizePx (float fontScale, long fontSize, Density density) {
        long fontSizeType = TextUnitTypes.getTypeBits(fontSize);
        float ratio;

        if (TextUnitKinds.equalsType(fontSizeType, 4294967296L)) {

            if (!(density.getFontScale() > 1.05)) {
                return density.toPx(fontSize);
            }
            long sizeInSp = density.toSp(fontScale);
            ratio = TextUnitTypes.getValue(fontSize) / TextUnitTypes.getValue(sizeInSp);

        } else {
            if (!TextUnitKinds.equalsType(fontSizeType, 8589934592L)) {
                return Float.NaN;
            }
            ratio = TextUnitTypes.getValue(fontSize);
        }
        // Example for the 8589934592L type: a stored value of 1.5 with fontScale 16 returns 24.
        // For the other type above the 1.05 threshold, a fontSize value of 14 against a converted
        // value of 10 gives ratio 1.4, so fontScale 20 returns 28.
        return ratio * fontScale;
    }

    /**
     * Colors the characters from start up to but not including end, using the color converted to
     * ARGB. The exclusive-exclusive flag keeps text inserted at either edge outside the span.
     */
    public static final void applyColorSpan (Spannable spannable, long color, int start, int end) {
        // 16 marks an unspecified color
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorLong.toArgb(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Chooses the span from the unit type. The 4294967296L type becomes an AbsoluteSizeSpan of
     * density.toPx rounded to whole pixels, and the false flag means the size is in pixels rather
     * than dip. The 8589934592L type becomes a RelativeSizeSpan scaling by the stored value, so
     * 2.0 doubles the surrounding size. Any other type adds no span.
     */
    public static final void applyFontSizeSpan (Spannable spannable, long font, Density density, int start, int end) {
        long type = TextUnitTypes.getTypeBits(font);

        if (TextUnitKinds.equalsType(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathUtil.roundToInt(density.toPx(font)), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return;
        }
        if (TextUnitKinds.equalsType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitTypes.getValue(font)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Applies the font spec's variation axes to typeface and returns the typeface that results.
     * Below API 26 nothing is applied and the input comes back unchanged. From API 26, a null
     * typeface gives null and an empty axis list returns the input. Otherwise the axes are set
     * through a per-thread Paint: its settings are cleared, the typeface is set, a settings string
     * is applied, and the Paint's typeface is read back as the result.
     */
    public static final Typeface buildVariableTypeface (Typeface typeface, FontSpec spec, Context context) {

        List axes = spec.axes;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (typeface == null) {
                return null;
            }
            if (axes.isEmpty()) {
                return typeface;
            }
            // Each thread builds this Paint once and reuses it. That is why the variation settings
            // are reset before the new typeface and settings go in; otherwise axes from an earlier
            // call on the same thread would carry over.
            ThreadLocal paintCache = PaintCache.paint;
            Paint paint = (Paint) paintCache.get();
            if (paint == null) {
                paint = new Paint();
                paintCache.set(paint);
            }
            PaintApi26.resetVariationSettings(paint);
            paint.setTypeface(typeface);
            ContextDensity density = FlingCalculator.createDensity(context);
            // The adjustment comes from the context. When it is zero, AxisSettingFormatter formats
            // the axes with the context's density. Otherwise the string is built by hand below so
            // that the weight can be shifted.
            int weightAdjustment = FontConfig.weightAdjustment(context);
            String settings;
            if (weightAdjustment == 0) {
                settings = CollectionJoin.joinToString(axes, null, new AxisSettingFormatter(density), 31);
            } else {
                int size = axes.size();
                settings = "";
                boolean hasWeightAxis = false;
                // Each axis becomes 'tag' value, joined by commas, and only the wght axis is
                // changed: the adjustment is added and the result clamped to 1..1000. Example:
                // axes wght 400 and wdth 100 with adjustment 300 give 'wght' 700.0,'wdth' 100.0,
                // and an adjustment of 700 would clamp wght to 1000.0.
                for (int index = 0; index < size; index++) {
                    FontAxis axis = (FontAxis) axes.get(index);
                    float value;
                    if (Intrinsics.areEqual(axis.getTag(), "wght")) {
                        value = MathUtils.coerceIn(axis.getValue() + weightAdjustment, 1.0F, 1000.0F);
                        hasWeightAxis = true;
                    } else {
                        value = axis.getValue();
                    }
                    if (index != 0) {
                        settings = settings + ",";
                    }
                    String tag = axis.getTag();
                    settings = settings + "'" + tag + "' " + value;
                }
                // no weight axis given: add one shifted from the regular weight
                if (!hasWeightAxis) {
                    // Example: a single axis wdth 100 with adjustment -100 gives 'wdth'
                    // 100.0,'wght' 300.0. The weight is 400 plus the adjustment, clamped to
                    // 1..1000 like the loop's values.
                    float weight = MathUtils.coerceIn(weightAdjustment + 400.0F, 1.0F, 1000.0F);
                    settings = String.valueOf(!axes.isEmpty() ? settings + "," : settings) + "'wght' " + weight;
                }
            }
            PaintApi26.applyVariationSettings(paint, settings);
            typeface = paint.getTypeface();
        }

        return typeface;
    }

    /**
     * Builds the rule bundle stored on frameRateHolder, in this order: the entries already in
     * ruleOverrides, then FrameRateEntry instances found among metaData's entries, then each
     * bundle in processorAdditions concatenated at the end. A null ruleOverrides starts from an
     * empty bundle, and metaData entries of other classes are ignored. The holder is assigned only
     * when at least one entry results, so with nothing to add its previous rules stay in place.
     */
    public static void collectFrameRateRules (int compatibilityType, EntryBundle metaData, FrameRateHolder frameRateHolder, EntryBundle ruleOverrides, EntryBundle... processorAdditions) {
        if (ruleOverrides == null) ruleOverrides = new EntryBundle();

        if (metaData != null) {
            ImmutableList.Builder<FrameRateEntry> frameRateRules = ImmutableList.builder();

            for (OptionalCallbacks callbacks : metaData.entries)
                if (FrameRateEntry.class.isAssignableFrom(callbacks.getClass()))
                    frameRateRules.add(FrameRateEntry.class.cast(callbacks));

            for (FrameRateEntry rule : frameRateRules.build())

                if (!rule.id.equals("com.android.capture.fps") || compatibilityType == 2)
                    ruleOverrides = ruleOverrides.append(rule);
        }

        for (EntryBundle processor : processorAdditions) ruleOverrides = ruleOverrides.concat(processor);

        if (ruleOverrides.entries.length > 0) frameRateHolder.frameRateRules = ruleOverrides;
    }

    /**
     * Tags the range from start to end with a LocaleSpan listing every locale of localeSet, in
     * item order; a null localeSet leaves the text untouched. The locales are gathered into a
     * list, turned into an array and copied once more before the LocaleList is built.
     */
    public static final void applyLocaleSpan (Spannable spannable, LocaleSet localeSet, int start, int end) {
        if (localeSet != null) {
            ArrayList params = new ArrayList(CollectionSizes.collectionSizeOrDefault(localeSet, 10));

            for (LocaleItem renderer : localeSet.items) params.add(renderer.locale);

            Locale[] metadata = (Locale[]) params.toArray(new Locale[0]);
            Locale[] localesCopy = Arrays.copyOf(metadata, metadata.length);
            spannable.setSpan(new LocaleSpan(new LocaleList(localesCopy)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Reads a JVM system property as a long. An unset or unreadable property returns defaultValue
     * without any range check. A set value must parse as a long and lie in minValue..maxValue
     * inclusive; otherwise an IllegalStateException naming the key and the value is thrown.
     * Example: with bounds 1..100, property 0 throws, property 100 returns 100, and property abc
     * throws the unrecognized-value error.
     */
    public static final long getLongProperty (String key, long defaultValue, long minValue, long maxValue) {
        int availableProcessors = SystemProps.availableProcessors;

        String property = null;
        try {
            property = System.getProperty(key);
        } catch (SecurityException e) {
            // no access to the property: treated as unset
        }
        if (property == null) return defaultValue;

        Long parsed = TextReplacer.parseLongOrNull(property);
        if (parsed == null)
            throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + property + "'");

        long value = parsed;
        if (minValue > value || value > maxValue)
            throw new IllegalStateException("System property '" + key + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + "'");

        return value;
    }

    /**
     * Reads an int property through getLongProperty with a floor of 1. Bit 8 of flags raises the
     * ceiling to Integer.MAX_VALUE; without it the ceiling is 2097150. A set property is
     * range-checked before the cast back to int, so the cast cannot overflow. An unset property
     * returns defaultValue as it is.
     */
    public static int getIntProperty (String key, int defaultValue, int flags) {
        long maxValue = (flags & 8) != 0 ? 2147483647L : 2097150L;
        return (int) getLongProperty(key, defaultValue, 1L, maxValue);
    }

    /**
     * Parses colorHex with Color.parseColor and returns it as a packed color long. A null input
     * parses the built-in string #6FADF4 instead. Any failure to parse, such as an unknown name or
     * malformed hex, returns the fixed fallback built from 4285509108L. The Throwable is captured
     * as a FailureResult and used only to pick that fallback, so no exception leaves this method.
     */
    public static final long parseColorOrDefault (String colorHex) {
        Object result;

        try {
            long parsedColor = ColorLong.fromArgb(Color.parseColor(colorHex == null ? "#6FADF4" : colorHex));
            result = new Color3(parsedColor);
        } catch (Throwable throwable) {
            result = new FailureResult(throwable);
        }

        long fallbackColor = ColorLong.fromRgbLong(4285509108L);
        Color3 colorValue = new Color3(fallbackColor);
        return ((Color3) (result instanceof FailureResult ? colorValue : result)).value;
    }

    /**
     * Draws one note as a full-width card with 12-unit corners in the theme's card color. Tapping
     * anywhere on the card calls onClick. NoteCardContent fills the card and receives hasChapter,
     * the chapter label, the highlight, the note and the share, edit and delete actions. A missing
     * chapter title becomes an empty label, and hasChapter is true only when that label has
     * non-whitespace text.
     */
    public static final void NoteItemCard (Bookmark note, String highlight, Action onClick, Action onEdit, Action onDelete, Action onShare, Composer composer, int changed) {
        composer.startRestartGroup(1751952684);
        // Each parameter adds a bit pair to dirty: the higher bit when the composer reports it
        // changed, the lower bit when not. Example: if only highlight changed, its pair
        // contributes 256 and every other pair contributes its lower bit.
        int dirty = changed | (composer.changedInstance(note) ? 4 : 2) | (composer.changed(highlight) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onEdit) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536) | (composer.changedInstance(onShare) ? 1048576 : 524288);

        // The mask keeps the lower bit of each pair, together with bits 0 and 4. The masked value
        // equals 599186 only when every checked parameter reports unchanged, and only then can
        // shouldExecute let the body be skipped.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {

            String chapterLabel = note.chapterTitle;

            if (chapterLabel == null) chapterLabel = "";

            boolean hasChapter = !StringUtils.isBlank(chapterLabel);

            SurfaceHelpers.ThemedSurface(StateFlows.clickable(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), false, null, onClick, 15), Corners.of(12.0F), ((AppColors) composer.consume(LocalAppColors.key)).card, 0L, 0.0F, null, ComposeUtils.composableLambda(-668477642, new NoteCardContent(hasChapter, chapterLabel, highlight, note, onShare, onEdit, onDelete), composer), composer, 12582912, 120);

        } else {
            // Nothing changed, so the composer keeps the card as it was last drawn.
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();

        if (recomposeScope != null) {
            // The listener lets the composer rerun this card on its own, with the captured
            // arguments and the original changed flags.
            recomposeScope.listener = new ContentLambda(note, highlight, onClick, onEdit, onDelete, onShare, changed, 2);
        }

    }

    /**
     * Shows a book's notes. In browsing mode it is a list with a color filter; when isEditMode is
     * true it is a search screen whose list stays empty until a query is typed. Four remembered
     * states drive it: the query and the selected color tag (two strings kept through
     * rememberSaveableArray) and two booleans that open the filter sheet and the export sheet.
     * Visible items are recomputed only when the notes, mode, query or color change, and the color
     * choices only when the notes change. Both sheets are drawn after the list in either mode,
     * except when an edit-mode search matches nothing, which returns early.
     */
    public static final void NotesListScreen(Theme theme, String bookName, ArrayList<Bookmark> notes, boolean isEditMode, ValueCallback3 onSelectNote, ValueCallback3 onDeleteNote, ValueCallback3 onShareNote, ValueCallback3 onEditNote, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(761632656);
        // group position on entry, used to close open groups on the early return
        int groupDepth;
        // A negative value marks that the composer was inserting into the insert table on entry,
        // which tells the exit code which table to unwind.
        if (composer.inserting) {
            groupDepth = -composer.insertTable.currentGroup;
        } else {
            groupDepth = composer.reader.currentGroup;
        }
        // The delete, share and edit callbacks get no change check here, so their bits can come
        // only from the caller's changed value.
        int dirty = changed | (composer.changed(theme) ? 4 : 2) | (composer.changed(bookName) ? 32 : 16) | (composer.changedInstance(notes) ? 256 : 128) | (composer.changedBoolean(isEditMode) ? 2048 : 1024) | (composer.changedInstance(onSelectNote) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 67108864 : 33554432);
        RecomposeScope recomposeScope;
        NotesListRestart restart;
        if (composer.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LocalAppTheme appTheme = (LocalAppTheme) composer.consume(LocalProviders.appTheme);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalProviders.layoutDirection);
            Object objRememberedValue = composer.rememberedValue();
            Object objEmpty = ArrangementSpec.EMPTY;
            if (objRememberedValue == objEmpty) {
                // The coroutine scope is created once for this slot. It is later handed to
                // ItemsFilter and to the CSV export action.
                objRememberedValue = FlingCalculator.rememberCoroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) objRememberedValue;
            ItemMap listState = ImageProviderFactory.rememberItemMap(0, 3, composer);
            boolean zIsDarkThemeActive = ComposeHelpers.isDarkThemeActive(composer);
            Object[] objArr = new Object[0];
            Object obj2 = composer.rememberedValue();
            if (obj2 == objEmpty) {
                obj2 = new IdCallback(17);
                composer.updateRememberedValue(obj2);
            }
            // mutableState holds the search query and mutableState2 the selected color tag. Both
            // are read below as strings.
            MutableState mutableState = (MutableState) MathUtils.rememberSaveableArray(objArr, (Action) obj2, composer, 48);
            Object[] objArr2 = new Object[0];
            Object obj3 = composer.rememberedValue();
            if (obj3 == objEmpty) {
                obj3 = new IdCallback(18);
                composer.updateRememberedValue(obj3);
            }
            MutableState mutableState2 = (MutableState) MathUtils.rememberSaveableArray(objArr2, (Action) obj3, composer, 48);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == objEmpty) {
                // mutableState3 decides whether the filter sheet shows and mutableState4 whether
                // the export sheet shows; both start false.
                objRememberedValue2 = ActivityFinder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == objEmpty) {
                objRememberedValue3 = ActivityFinder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState4 = (MutableState) objRememberedValue3;
            ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeHolder.palette);
            AccentColors primarySpec;
            String primaryHex;
            Color3 primaryColor;
            // The list accent comes from the palette's primary hex when the palette, its primary
            // entry and the hex are all present. Otherwise the theme accent is read inside its own
            // replaceable group. Each branch opens a group with its own key, so the two cases keep
            // separate slots.
            if (colorPalette != null && (primarySpec = colorPalette.primary) != null && (primaryHex = primarySpec.hex) != null) {
                long parsedColor = ThemeHolder.parseColorHex(primaryHex);
                primaryColor = new Color3(parsedColor);
            } else {
                primaryColor = null;
            }

            long colorValue;
            if (primaryColor == null) {
                composer.startReplaceableGroup(1784576000);
                colorValue = ((AppColors) composer.consume(LocalAppColors.key)).accent;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1784572032);
                composer.endGroup(false);
                colorValue = primaryColor.value;
            }
            String searchQuery = (String) mutableState.getValue();
            String selectedColor = (String) mutableState2.getValue();
            boolean notesChanged = composer.changed(notes);
            // The filtered list is recomputed when isEditMode changed (its pair reads 2048), when
            // the query, the notes or the selected color changed, or on first composition.
            boolean zChanged = (dirty & 0x1c00) == 2048 | (composer.changed(searchQuery) | notesChanged) | composer.changed(selectedColor);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == objEmpty) {
                // Steps: notes whose noteType is 1 are dropped. In edit mode, only notes where one
                // of name, selected text, note, chapter title, left text or right text contains
                // the trimmed query, ignoring case, are kept, and null fields are skipped. Outside
                // edit mode every note is kept and then narrowed to the selected color when one is
                // set. The result is sorted last. In edit mode a blank query gives the empty list
                // at once. Example: the query ink keeps a note whose note field is Pink marker,
                // but not one whose color alone is pink.
                String query = StringUtils.trim((String) mutableState.getValue()).toString();
                List filtered;
                if (isEditMode && StringUtils.isBlank(query)) {
                    filtered = EmptyList.INSTANCE;
                } else {
                    ArrayList visibleNotes = new ArrayList<>();
                    int noteCount = notes.size();
                    int noteIndex = 0;
                    while (noteIndex < noteCount) {
                        Object item = notes.get(noteIndex);
                        noteIndex++;
                        if (((Bookmark) item).noteType != 1L) {
                            visibleNotes.add(item);
                        }
                    }
                    ArrayList matchedNotes = new ArrayList<>();
                    int visibleCount = visibleNotes.size();
                    int visibleIndex = 0;
                    // The labeled continue skips a note once its fields run out without a match.
                    // The do-while stops at the first field that contains the query, and the note
                    // then falls through to be added.
                    nextNote: while (visibleIndex < visibleCount) {
                        Object item = visibleNotes.get(visibleIndex);
                        visibleIndex++;
                        Bookmark bookmark = (Bookmark) item;
                        if (isEditMode) {
                            String[] fields = new String[6];
                            fields[0] = bookmark.name;
                            fields[1] = bookmark.selectStr;
                            fields[2] = bookmark.note;
                            fields[3] = bookmark.chapterTitle;
                            String leftStr = bookmark.leftStr;
                            String rightStr = bookmark.rightStr;
                            fields[4] = leftStr;
                            fields[5] = rightStr;
                            List fieldList = CollectionUtils2.listOf(fields);
                            if (fieldList.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = fieldList.iterator();
                            String field;
                            do {
                                if (!iterator.hasNext()) {
                                    continue nextNote;
                                }
                                field = (String) iterator.next();
                            } while (field == null || !StringUtils.contains(field, query, true));
                        }
                        matchedNotes.add(item);
                    }
                    ArrayList colorFiltered;
                    // Color filtering applies only outside edit mode and compares the note's color
                    // to the selected tag exactly, so a note with a null color never passes a
                    // non-blank filter.
                    if (!isEditMode && !StringUtils.isBlank((String) mutableState2.getValue())) {
                        colorFiltered = new ArrayList<>();
                        int matchedCount = matchedNotes.size();
                        int matchedIndex = 0;
                        while (matchedIndex < matchedCount) {
                            Object item = matchedNotes.get(matchedIndex);
                            matchedIndex++;
                            if (Intrinsics.areEqual(((Bookmark) item).color, (String) mutableState2.getValue())) {
                                colorFiltered.add(item);
                            }
                        }
                    } else {
                        colorFiltered = matchedNotes;
                    }
                    ItemComparator itemComparator = new ItemComparator(25);
                    filtered = CollectionsKt.sortedWith(colorFiltered, new SortComparator2(21, itemComparator));
                }
                objRememberedValue4 = filtered;
                composer.updateRememberedValue(objRememberedValue4);
            }
            List items = (List) objRememberedValue4;
            boolean zChanged2 = composer.changed(notes);
            Object objRememberedValue5 = composer.rememberedValue();
            // The color choices are the default colors followed by every non-blank color found on
            // visible notes. Duplicates are removed keeping the first occurrence, so the defaults
            // keep their place and new tags follow in note order. This list depends only on notes,
            // not on the query or the filter.
            if (zChanged2 || objRememberedValue5 == objEmpty) {
                List defaultColors = NoteListContent.defaultColors;
                ArrayList arrayList5 = new ArrayList<>();
                int noteCount = notes.size();
                int noteIndex = 0;
                while (noteIndex < noteCount) {
                    Object item = notes.get(noteIndex);
                    noteIndex++;
                    if (((Bookmark) item).noteType != 1L) {
                        arrayList5.add(item);
                    }
                }
                ArrayList arrayList6 = new ArrayList<>();
                int visibleCount = arrayList5.size();
                int visibleIndex = 0;
                while (visibleIndex < visibleCount) {
                    Object item = arrayList5.get(visibleIndex);
                    visibleIndex++;
                    String str3 = ((Bookmark) item).color;
                    if (str3 == null || StringUtils.isBlank(str3)) {
                        str3 = null;
                    }
                    if (str3 != null) {
                        arrayList6.add(str3);
                    }
                }
                objRememberedValue5 = CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus(defaultColors, arrayList6)));
                composer.updateRememberedValue(objRememberedValue5);
            }
            Iterable colors = (List) objRememberedValue5;
            float bottomPadding = theme.bottomPadding();
            IdentityModifier modifierBase = IdentityModifier.Instance;
            // The column fills the screen, takes the theme's start, top and end padding for the
            // current layout direction, and then applies the system-bar insets.
            Modifier2 columnModifier = ComposeUtils.applyInsets(ComposeUtils.padding(ContentComponents.withRole(SizeModifiers.fillMaxSize(modifierBase, 1.0F), DragEvent.List, composer), ComposeUtils.startPadding(theme, layoutDirection), theme.topPadding(), ComposeUtils.endPadding(theme, layoutDirection), 0.0F, 8),
                    ComposeUtils.SYSTEM_BARS_INSETS);
            MeasurePolicy2 columnMeasure = MeasurePolicies.columnMeasurePolicy(StatsIntents.top, ComposeKeys.startHorizontally, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalScope();
            Modifier2 materializedModifier = TextToolbarStrings.materializeModifier(composer, columnModifier);
            // The node is created on first composition and reused afterwards. Its measure policy,
            // composition locals, key hash and modifier then each go through updateIfChanged.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IdCallback nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, columnMeasure);
            ComposeKey setLocalMap = ComposeKeys.setLocalMap;
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeKey setKeyHash = ComposeKeys.setKeyHash;
            ReaderUiUtils.updateIfChanged(setKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            ComposeKey setModifier = ComposeKeys.setModifier;
            ReaderUiUtils.updateIfChanged(setModifier, composer, materializedModifier);
            composer.startReplaceableGroup(-1179796151);
            // In edit mode a search bar sits at the top. CancelActionDialog gets onBack as its
            // cancel action and a TitleOverride bound to the query state as its text callback; the
            // callback is rebuilt only when that state object changes. dirty >> 18 & 0x380 moves
            // onBack's bits (25 and 26) down to 7 and 8, where CancelActionDialog reads its
            // onCancel pair.
            if (isEditMode) {
                composer.startReplaceableGroup(-1179865964);
                String value = (String) mutableState.getValue();
                boolean zChangedInstance = composer.changed(mutableState);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue6 == objEmpty) {
                    objRememberedValue6 = new TitleOverride(mutableState, 3);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                CancelActionDialog(dirty >> 18 & 0x380, onBack, (ValueCallback3) objRememberedValue6, composer, value);
            } else {
                composer.startReplaceableGroup(-1186827448);
            }
            composer.endGroup(false);
            MutableState exportMenuState;
            boolean forceRefresh;
            // Browsing mode renders the panel with the theme colors, the list accent chosen above,
            // whether a color filter is active, the item callbacks, and three remembered actions.
            // These are ImageCount for the filter menu state, ItemsFilter built from the items,
            // scope and list state, and ActionDialog built from the items, context, dark-theme
            // flag and export menu state.
            if (!isEditMode) {
                composer.startReplaceableGroup(-1179621126);
                ProvidableLocal colorsLocal = LocalAppColors.key;
                long secondaryTextColor = ((AppColors) composer.consume(colorsLocal)).secondaryText;
                long accentColor = ((AppColors) composer.consume(colorsLocal)).accent;
                long backgroundColor = ((AppColors) composer.consume(colorsLocal)).background;
                long cardColor = ((AppColors) composer.consume(colorsLocal)).card;
                long accentColor2 = ((AppColors) composer.consume(colorsLocal)).accent;
                boolean hasColorFilter = !StringUtils.isBlank((String) mutableState2.getValue());
                Object objRememberedValue8 = composer.rememberedValue();
                MutableState filterMenuState;
                if (objRememberedValue8 == objEmpty) {
                    // The assignment inside the constructor call also fills filterMenuState, so
                    // both branches leave it holding mutableState3.
                    objRememberedValue8 = new ImageCount(filterMenuState = mutableState3, 25);
                    composer.updateRememberedValue(objRememberedValue8);
                } else {
                    filterMenuState = mutableState3;
                }
                Action action = (Action) objRememberedValue8;
                boolean itemsChanged = composer.changedInstance(items);
                boolean zChanged4 = composer.changedInstance(coroutineScope) | itemsChanged | composer.changed(listState);
                Object objRememberedValue9 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue9 == objEmpty) {
                    objRememberedValue9 = new ItemsFilter(items, coroutineScope, listState);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                Action action2 = (Action) objRememberedValue9;
                boolean zChanged5 = composer.changedBoolean(zIsDarkThemeActive) | composer.changedInstance(context) | composer.changedInstance(items);
                Object objRememberedValue10 = composer.rememberedValue();
                if (!zChanged5 && objRememberedValue10 != objEmpty) {
                    exportMenuState = mutableState4;
                } else {
                    objRememberedValue10 = new ActionDialog(items, context, zIsDarkThemeActive, exportMenuState = mutableState4);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                // dirty << 15 & 0x70000000 lifts onSelectNote's bits (13 and 14) to 28 and 29 for
                // the panel's flags.
                NoteListContent.renderNotesPanel(items, listState, secondaryTextColor, accentColor, backgroundColor, cardColor, accentColor2, colorValue, hasColorFilter, onSelectNote, onDeleteNote, onShareNote, onEditNote, action, action2, (Action) objRememberedValue10, composer,
                        dirty << 15 & 0x70000000, 3510);
                composer.endGroup(false);
                forceRefresh = false;
                mutableState3 = filterMenuState;
            } else {
                exportMenuState = mutableState4;
                // An edit-mode search with no results draws a full-size centered box instead of
                // the list. A blank query also yields the empty list, so the box appears, without
                // a message, as soon as the search opens.
                if (items.isEmpty()) {
                    composer.startReplaceableGroup(-1178269867);
                    Modifier2 boxModifier = SizeModifiers.fillMaxSize(modifierBase, 1.0F);
                    BoxMeasure boxMeasure = BoxLayouts.boxMeasurePolicy(ComposeKeys.center, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals boxLocalMap = composer.currentCompositionLocalScope();
                    Modifier2 boxMaterialized = TextToolbarStrings.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, boxMeasure);
                    ReaderUiUtils.updateIfChanged(setLocalMap, composer, boxLocalMap);
                    MiscUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    ReaderUiUtils.updateIfChanged(setModifier, composer, boxMaterialized);
                    if (!StringUtils.isBlank((String) mutableState.getValue())) {
                        composer.startReplaceableGroup(-928421964);
                        // The message is a localized prefix, then " - ", then the raw query. It is
                        // shown only while the query is not blank.
                        ScreenContent3.text(StringConcat.concat(StringResources.localized("\u672a\u627e\u5230"), " - ", (String) mutableState.getValue()), null,
                                ((AppColors) composer.consume(LocalAppColors.key)).accent, UiKit.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24576, 0, 262122);
                    } else {
                        composer.startReplaceableGroup(-937150231);
                    }
                    composer.endGroup(false);
                    // The endGroup(false) above closes the message's replaceable group; this
                    // endGroup(true) closes the box node.
                    composer.endGroup(true);
                    // close every group opened since entry before leaving early
                    if (groupDepth < 0) {
                        // If the composer was inserting on entry, groups in the insert table are
                        // ended until its current group is back at the recorded position.
                        int targetGroup = -groupDepth;
                        SlotTableWriter writer = composer.insertTable;
                        while (true) {
                            int currentGroup = writer.currentGroup;
                            if (currentGroup <= targetGroup) {
                                break;
                            }
                            composer.endGroup(writer.isNode(currentGroup));
                        }
                    } else {
                        // If the composer was reading on entry, any groups still being inserted
                        // are ended first, and then reader groups until the recorded depth is
                        // reached.
                        if (composer.inserting) {
                            SlotTableWriter writer = composer.insertTable;
                            while (composer.inserting) {
                                composer.endGroup(writer.isNode(writer.currentGroup));
                            }
                        }
                        SlotTableReader reader = composer.reader;
                        while (true) {
                            int currentGroup = reader.currentGroup;
                            if (currentGroup <= groupDepth) {
                                break;
                            }
                            composer.endGroup(reader.isNode(currentGroup));
                        }
                    }
                    // The early path still registers a restart listener, passing 1 as the last
                    // argument where the normal exit passes 0. For this composition it skips the
                    // filter and export sheets.
                    recomposeScope = composer.endRestartGroup();
                    if (recomposeScope != null) {
                        restart = new NotesListRestart(theme, bookName, notes, isEditMode, onSelectNote, onDeleteNote, onShareNote, onEditNote, onBack, changed, 1);
                        recomposeScope.listener = restart;
                        return;
                    }
                    return;
                }
                composer.startReplaceableGroup(-1177755949);
                Modifier2 listModifier = SizeModifiers.fillMaxSize(modifierBase, 1.0F);
                // The list pads 16 at the sides, 8 at the top and the theme's bottom padding plus
                // 24 at the bottom, with a 10-unit Panel arrangement between items.
                PaddingValues contentPadding = new PaddingValues(16.0F, 8.0F, 16.0F, bottomPadding + 24.0F);
                Panel verticalArrangement = new Panel(10.0F, true, new Logger(13));
                // The item lambda is rebuilt when the items or the query state change, or when
                // onSelectNote's pair reads 16384.
                boolean zChanged3 = composer.changedInstance(items) | composer.changed(mutableState) | (dirty & 0xe000) == 16384;
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue7 == objEmpty) {
                    objRememberedValue7 = new NoteListItems(items, onSelectNote, onDeleteNote, onShareNote, onEditNote, mutableState);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                ValueCallback3 listContent = (ValueCallback3) objRememberedValue7;
                forceRefresh = false;
                Icons.Panel(listModifier, null, contentPadding, verticalArrangement, null, null, false, null, listContent, composer, 24582, 490);
                composer.endGroup(false);
            }
            // Closes the mode's replaceable group and then the column node opened above.
            composer.endGroup(false);
            composer.endGroup(true);
            // The filter sheet shows while mutableState3 is true. It has a title followed by a
            // newline, one row per color choice and a reset row at the end.
            boolean zBooleanValue = (Boolean) mutableState3.getValue();
            String filterTitle = StringResources.localized("\u7b5b\u9009").concat("\n");

            composer.startReplaceableGroup(1784739012);

            ArrayList rowItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(colors, 10));

            for (String tagStr : (Iterable<String>) colors) {
                // Each color row takes its label and color value from NoteListContent, and gets a
                // FilterAction holding the tag, the color state and the menu state. That action is
                // rebuilt when the color state or the tag changes.
                String text = NoteListContent.colorLabel(tagStr);
                long colorU = NoteListContent.colorValue(tagStr);
                Color3 color = new Color3(colorU);

                boolean rowChanged = composer.changed(mutableState2) | composer.changed(tagStr);
                Object filterRowLambda = composer.rememberedValue();
                MutableState rowMenuState;

                if (!rowChanged && filterRowLambda != objEmpty) {
                    rowMenuState = mutableState3;
                } else {
                    filterRowLambda = new FilterAction(tagStr, mutableState2, rowMenuState = mutableState3, 0);
                    composer.updateRememberedValue(filterRowLambda);
                }

                Action onPick = (Action) filterRowLambda;
                rowItems.add(new SettingsRowItem(text, false, color, false, onPick, 10));
                mutableState3 = rowMenuState;
            }
            composer.endGroup(false);

            String resetText = StringResources.localized("\u91cd\u7f6e");
            boolean resetChanged = composer.changed(mutableState2);
            Object resetAction = composer.rememberedValue();
            if (resetChanged || resetAction == objEmpty) {
                // The reset action holds both the color state and the menu state, and is rebuilt
                // only when the color state object changes.
                resetAction = new Listener6(mutableState2, mutableState3, 9);
                composer.updateRememberedValue(resetAction);
            }
            Action onReset = (Action) resetAction;
            ArrayList filterRows = CollectionsKt.plusElement(rowItems, new SettingsRowItem(resetText, false, null, false, onReset, 14));

            // The close action is created once and holds only the filter menu state.
            Object closeAction = composer.rememberedValue();
            if (closeAction == objEmpty) {
                closeAction = new ImageCount(mutableState3, 26);
                composer.updateRememberedValue(closeAction);
            }

            // Called on every composition with the current menu flag as its first argument, the
            // title, the rows, the close action and a 3-unit spacing modifier.
            ComposeHelpers.serializeFilters(zBooleanValue, filterTitle, filterRows, (Action) closeAction, ReaderConfigHelper.spacing(modifierBase, 3.0F), null, composer, 27648, 32);

            // The export sheet has two rows. The first (copyText) runs a MultiActionTask of kind 2
            // built from context, app theme, book name, items and menu state. The second (csvText)
            // runs kind 3, built with the coroutine scope in place of the theme.
            boolean zBooleanValue2 = (Boolean) exportMenuState.getValue();
            String exportTitle = StringResources.localized("\u5bfc\u51fa\u7b14\u8bb0");
            String copyText = StringResources.localized("\u590d\u5236\u5230\u526a\u8d34\u677f");
            boolean copyKeysChanged = composer.changedInstance(context) | composer.changedInstance(appTheme);
            // bookNameBits equal to 32 means bookName's pair reports changed, so both export
            // actions are rebuilt for a new book name.
            int bookNameBits = dirty & 0x70;
            boolean zChanged6 = copyKeysChanged | bookNameBits == 32 | composer.changedInstance(items);
            Object objRememberedValue11 = composer.rememberedValue();
            Object copyAction;
            MutableState menuState;
            if (!zChanged6 && objRememberedValue11 != objEmpty) {
                copyAction = objRememberedValue11;
                menuState = exportMenuState;
            } else {
                copyAction = new MultiActionTask(context, appTheme, bookName, items, menuState = exportMenuState, 2);
                composer.updateRememberedValue(copyAction);
            }
            SettingsRowItem copyRow = new SettingsRowItem(copyText, false, null, false, (Action) copyAction, 14);
            String csvText = StringResources.localized("CSV\u6587\u4ef6\u5bfc\u51fa");
            boolean zChanged7 = composer.changedInstance(context) | composer.changedInstance(coroutineScope) | (bookNameBits == 32 ? true : forceRefresh) | composer.changedInstance(items);
            Object csvAction = composer.rememberedValue();
            if (zChanged7 || csvAction == objEmpty) {
                MultiActionTask csvExporter = new MultiActionTask(context, coroutineScope, bookName, items, menuState, 3);
                composer.updateRememberedValue(csvExporter);
                csvAction = csvExporter;
            }
            SettingsRowItem[] exportRows = new SettingsRowItem[2];
            exportRows[0] = copyRow;
            exportRows[1] = new SettingsRowItem(csvText, false, null, false, (Action) csvAction, 14);
            List exportOptions = CollectionUtils2.listOf(exportRows);
            Object closeExportAction = composer.rememberedValue();
            if (closeExportAction == objEmpty) {
                closeExportAction = new ImageCount(menuState, 27);
                composer.updateRememberedValue(closeExportAction);
            }
            ComposeHelpers.serializeFilters(zBooleanValue2, exportTitle, exportOptions, (Action) closeExportAction, ReaderConfigHelper.spacing(modifierBase, 3.0F), null, composer, 27648, 32);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit: the restart listener reenters with the same arguments and the original
        // changed value.
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        restart = new NotesListRestart(theme, bookName, notes, isEditMode, onSelectNote, onDeleteNote, onShareNote, onEditNote, onBack, changed, 0);
        recomposeScope.listener = restart;
    }

    /**
     * Draws a 40-unit clickable square that calls onClick and centers a 20-unit icon. The icon is
     * loaded from the titleRes resource and tinted with the theme accent, and description is
     * handed along with it to renderLabeledTextField. No title text is drawn by this code.
     */
    public static final void SectionHeader (int titleRes, String description, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-565759788);
        int dirty = (composer.changedInt(titleRes) ? 4 : 2) | changed | (composer.changed(description) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the lower bit of each of the three pairs (1, 4 and 7). 146 is the
        // pattern in which all three report unchanged.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            IdentityModifier modifierBase = IdentityModifier.Instance;
            Modifier2 modifier  = StateFlows.clickable(SizeModifiers.size(modifierBase, 40.0F), false, null, onClick, 15);
            BoxMeasure measurePolicy  = BoxLayouts.boxMeasurePolicy(ComposeKeys.center, false);
            int keyHash  = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap  = composer.currentCompositionLocalScope();
            Modifier2 materializedModifier  = TextToolbarStrings.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }

            ReaderUiUtils.updateIfChanged(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
            ReaderUiUtils.updateIfChanged(ComposeKeys.setLocalMap, composer, compositionLocalMap);
            Integer keyHashValue = keyHash;
            ReaderUiUtils.updateIfChanged(ComposeKeys.setKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(ComposeKeys.setModifier, composer, materializedModifier);
            // dirty & 0xe forwards titleRes's own bits (1 to 3) as the painter lookup's flags.
            ZeroSpec configSupplier  = MathUtils.painterResource(titleRes, dirty & 0xe, composer);
            Modifier2 iconModifier = SizeModifiers.size(modifierBase, 20.0F);
            long tint  = ((AppColors) composer.consume(LocalAppColors.key)).accent;
            StatusIndicatorHelper.renderLabeledTextField(configSupplier, description, iconModifier, null, null, 0.0F, new TextColorStyle(tint, 5), composer, 0x188 | dirty & 0x70, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope  = composer.endRestartGroup();
        if(scope != null ) {
            scope.listener = new SectionHeaderRestart(titleRes, description, onClick, changed);
        }

    }

    /**
     * Draws a 70-unit-high search row. On the left is a weighted rounded surface holding
     * IconContent, which gets the accent and secondary colors, the remembered GaplessLifecycle,
     * the query and onQueryChange. On the right is a 60 by 50 clickable box that calls onCancel.
     * Note that changed comes first and query last. A change check runs only for a parameter whose
     * bit pair the caller left at zero in changed, so a caller that already knows its state can
     * pass those bits through.
     */
    public static final void CancelActionDialog (int changed, Action onCancel, ValueCallback3 onQueryChange, Composer composer, String query) {
        composer.startRestartGroup(-856511685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }

        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // GaplessLifecycle is created once for this slot and shared by the focus effect and
            // the field content, so both see the same instance across recompositions.
            Object gaplessLifecycle  = composer.rememberedValue();
            Object objEmpty = ArrangementSpec.EMPTY;
            if(gaplessLifecycle == objEmpty) {
                gaplessLifecycle = new GaplessLifecycle();
                composer.updateRememberedValue(gaplessLifecycle);
            }

            GaplessLifecycle lifecycleHolder  = (GaplessLifecycle)gaplessLifecycle;
            ProvidableLocal localAppColors  = LocalAppColors.key;
            long cardColor  = ((AppColors)composer.consume(localAppColors)).card;
            long secondaryColor  = ((AppColors)composer.consume(localAppColors)).secondaryText;
            long accentColor  = ((AppColors)composer.consume(localAppColors)).accent;
            long cancelColor  = ((AppColors)composer.consume(localAppColors)).secondaryText;
            Object focusEffect = composer.rememberedValue();
            if(focusEffect == objEmpty) {
                focusEffect = new HeaderFocusEffect(lifecycleHolder, null, 2);
                composer.updateRememberedValue(focusEffect);
            }

            // The focus effect is keyed on a constant, so it does not restart when the query or
            // the callbacks change.
            FlingCalculator.launchKeyedEffect((SuspendBlock)focusEffect, composer, ValueCallbackUnit.INSTANCE);
            IdentityModifier modifierBase = IdentityModifier.Instance;
            Modifier2 modifier  = ComposeUtils.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 70.0F), 20.0F, 0.0F, 0.0F, 0.0F, 10);
            RowMeasure rowMeasure  = RowLayouts.rowMeasurePolicy(StatsIntents.start, ComposeKeys.centerVertically, composer, 48);
            int keyHash  = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap  = composer.currentCompositionLocalScope();
            Modifier2 localContentColor  = TextToolbarStrings.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IdCallback nodeFactory = NodeFactories.layoutNode;
            if(inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeKey setMeasurePolicy  = ComposeKeys.setMeasurePolicy;
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, rowMeasure);
            ComposeKey setLocalMap = ComposeKeys.setLocalMap;
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, compositionLocalMap);
            Integer keyHashValue = keyHash;
            ComposeKey setKeyHash = ComposeKeys.setKeyHash;
            ReaderUiUtils.updateIfChanged(setKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            ComposeKey setModifier = ComposeKeys.setModifier;
            // setModifierAndWeight sets the row's materialized modifier and supplies a weight-1
            // modifier for the surface, which then takes the width left beside the cancel box at a
            // height of 40 units.
            SurfaceHelpers.ThemedSurface(SizeModifiers.height(StringConcat.setModifierAndWeight(composer, localContentColor, setModifier, 1.0F, true), 40.0F), Corners.of(8.0F), cardColor, 0L, 0.0F, null,
                    ComposeUtils.composableLambda(520688085, new IconContent(accentColor, secondaryColor, lifecycleHolder, query, onQueryChange), composer), composer, 12582912, 120);
            Modifier2 cancelModifier = StateFlows.clickable(SizeModifiers.size(modifierBase, 60.0F, 50.0F), false, null, onCancel, 15);
            BoxMeasure boxMeasure = BoxLayouts.boxMeasurePolicy(ComposeKeys.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocalMap = composer.currentCompositionLocalScope();
            Modifier2 boxMaterialized = TextToolbarStrings.materializeModifier(composer, cancelModifier);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, boxMeasure);
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, boxLocalMap);
            MiscUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.updateIfChanged(setModifier, composer, boxMaterialized);
            ScreenContent3.text(StringResources.localized("\u53d6\u6d88"), null, cancelColor, UiKit.sp(14), FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // The first endGroup(true) closes the cancel box node and the second closes the row
            // node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope  = composer.endRestartGroup();
        if(scope != null ) {
            scope.listener = new MessageDialog(changed, 15, query, onQueryChange, onCancel);
        }

    }

    /**
     * The chapter editor under the name ChapterEditContent calls: ExportDialogHost, which takes
     * the same arguments (book, chapter index, title sync, finish, saved) and shows
     * ChapterEditorPanel once the chapter is loaded. Inferred from the call site.
     */
    public static final void chapterEditor (String bookName, int chapterIndex, boolean titleSyncEnabled, Action onFinish, Action onSaved, Composer composer, int changed) {
        ExportDialogHost(bookName, chapterIndex, titleSyncEnabled, onFinish, onSaved, composer, changed);
    }

    /**
     * Hosts the chapter editor for bookName at chapter index progress. It remembers a coroutine
     * scope, a BookDatabase, a TxtBookParser rooted at the app's files directory, the reader
     * config and the reader settings, each rebuilt when the context changes. A ChapterLoadEffect
     * keyed on bookName and progress receives the state that holds the chapter data. Until that
     * state is non-null a centered progress indicator is shown. After that, ChapterEditorPanel
     * gets the chapter's title and text and saves through ImportRunner.
     */
    public static final void ExportDialogHost (String bookName, int progress, boolean titleSyncEnabled, Action dismissAction, Action successAction, Composer composer, int changed) {
        composer.startRestartGroup(2116720685);
        int dirty = changed | (composer.changed(bookName) ? 4 : 2) | (composer.changedInt(progress) ? 32 : 16) | (composer.changedBoolean(titleSyncEnabled) ? 256 : 128) | (composer.changedInstance(dismissAction) ? 2048 : 1024) | (composer.changedInstance(successAction) ? 16384 : 8192);
        RecomposeScope e;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context  = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
            Object coroutineScope  = composer.rememberedValue();
            Object objEmpty = ArrangementSpec.EMPTY;
            if(coroutineScope == objEmpty) {
                coroutineScope = FlingCalculator.rememberCoroutineScope(composer);
                composer.updateRememberedValue(coroutineScope);
            }

            CoroutineScope2 coroutine  = (CoroutineScope2)coroutineScope;
            boolean contextChanged = composer.changed(context);
            Object remembered  = composer.rememberedValue();
            if(contextChanged || remembered == objEmpty) {
                remembered = new BookDatabase(context);
                composer.updateRememberedValue(remembered);
            }

            BookDatabase repository  = (BookDatabase)remembered;
            contextChanged = composer.changed(context);
            remembered = composer.rememberedValue();
            if(contextChanged || remembered == objEmpty) {
                // Objects.requireNonNull throws when getFilesDir returns null instead of building
                // a parser without a directory.
                remembered = new TxtBookParser(Objects.requireNonNull(context.getFilesDir()));
                composer.updateRememberedValue(remembered);
            }

            TxtBookParser service  = (TxtBookParser)remembered;
            contextChanged = composer.changed(context);
            remembered = composer.rememberedValue();
            if(contextChanged || remembered == objEmpty) {
                remembered = (new ReaderPreferences(context)).readConfig();
                composer.updateRememberedValue(remembered);
            }

            ReaderConfig settingsManager  = (ReaderConfig)remembered;
            contextChanged = composer.changed(context);
            remembered = composer.rememberedValue();
            if(contextChanged || remembered == objEmpty) {
                remembered = (new ReaderPreferences2(context)).readSettings();
                composer.updateRememberedValue(remembered);
            }

            ReaderSettings configSupplier  = (ReaderSettings)remembered;
            int bookNameBits = dirty & 0xe;
            int progressBits = dirty & 0x70;
            boolean keysChanged  = bookNameBits == 4 | progressBits == 32;
            remembered = composer.rememberedValue();
            // The chapter state is recreated as null whenever bookName or progress changes, so a
            // newly requested chapter starts from the loading view rather than the previous
            // chapter's text.
            if(keysChanged || remembered == objEmpty) {
                remembered = ActivityFinder.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }

            MutableState preferences  = (MutableState)remembered;
            remembered = composer.rememberedValue();
            // gravity is the saving flag. It starts false, is shown by the editor panel and is
            // handed to ImportRunner.
            if(remembered == objEmpty) {
                remembered = ActivityFinder.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            MutableState gravity  = (MutableState)remembered;
            Integer num = progress;
            // The load effect is rebuilt when dismissAction's pair reads 2048, or when the chapter
            // state, database, book name, parser, index or context changes.
            boolean loaderChanged = (dirty & 0x1c00) == 2048 | (composer.changed(preferences) | composer.changedInstance(repository) | bookNameBits == 4 | composer.changedInstance(service) | progressBits == 32 | composer.changedInstance(context));
            remembered = composer.rememberedValue();
            if(loaderChanged || remembered == objEmpty) {
                remembered = new ChapterLoadEffect(context, dismissAction, repository, bookName, service, progress, preferences, null);
                composer.updateRememberedValue(remembered);
            }

            FlingCalculator.launchKeyedEffect2(bookName, num, (SuspendBlock)remembered, composer);
            ChapterEditData chapterData  = (ChapterEditData)preferences.getValue();
            if(chapterData == null) {
                composer.startReplaceableGroup(517609623);
                Modifier2 boxModifier  = SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F);
                BoxMeasure boxMeasure  = BoxLayouts.boxMeasurePolicy(ComposeKeys.center, false);
                int keyHash  = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals localMap  = composer.currentCompositionLocalScope();
                Modifier2 materializedModifier  = TextToolbarStrings.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode);
                } else {
                    composer.useNode();
                }

                ReaderUiUtils.updateIfChanged(ComposeKeys.setMeasurePolicy, composer, boxMeasure);
                ReaderUiUtils.updateIfChanged(ComposeKeys.setLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                ReaderUiUtils.updateIfChanged(ComposeKeys.setKeyHash, composer, keyHashValue);
                ReaderUiUtils.provideEmptyState(composer);
                ReaderUiUtils.updateIfChanged(ComposeKeys.setModifier, composer, materializedModifier);
                ProgressIndicatorHelper.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endGroup(true);
                composer.endGroup(false);
                // The loading path closes its box node and its group, then registers a restart
                // listener with 0 as the last argument where the normal exit passes 1.
                e = composer.endRestartGroup();
                if(e != null) {
                    e.listener = new SettingsRowContent(bookName, progress, titleSyncEnabled, dismissAction, successAction, changed, 0);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(510598229);
            composer.endGroup(false);
            TxtChapterContent epubPackage  = chapterData.chapter;
            String segment  = epubPackage.title;
            String content  = epubPackage.text;
            boolean saving  = (Boolean) gravity.getValue();
            // The save callback is rebuilt when successAction's pair reads 16384, or when the
            // scope, parser, chapter data, index, settings or context changes.
            boolean saveChanged  = (0xe000 & dirty) == 16384 | (composer.changedInstance(coroutine) | composer.changedInstance(service) | composer.changedInstance(chapterData) | progressBits == 32 | composer.changed(configSupplier) | composer.changedInstance(context));
            Object shouldDisplayLogic  = composer.rememberedValue();
            if(saveChanged || shouldDisplayLogic == objEmpty) {
                shouldDisplayLogic = new ImportRunner(coroutine, gravity, service, chapterData, progress, configSupplier, context, successAction);
                composer.updateRememberedValue(shouldDisplayLogic);
            }

            // dirty << 3 & 0x1c00 moves titleSyncEnabled's bits (7 and 8) to 10 and 11. dirty << 6
            // & 0x70000 moves dismissAction's bits (10 and 11) to 16 and 17, the panel's flag
            // positions for those two arguments.
            ChapterEditorPanel.render(segment, content, settingsManager, titleSyncEnabled, saving, dismissAction, (ValueCallback3)shouldDisplayLogic, null, composer, dirty << 3 & 0x1c00 | 0x70000 & dirty << 6);
        } else {
            composer.skipToGroupEnd();
        }

        e  = composer.endRestartGroup();
        if(e == null) {
            return;
        }
        e.listener = new SettingsRowContent(bookName, progress, titleSyncEnabled, dismissAction, successAction, changed, 1);

    }

    /**
     * Draws one clickable option card that calls updateAction. It spans the full width on
     * backgroundColor with 8-unit corners and 16 by 14 padding. Inside, a column with 5-unit
     * spacing holds description as a 16-unit medium-weight title in headerTextColor, then
     * textContent at 13 units with a 19-unit line height in subtitleColor.
     */
    public static final void ExportOptionItem (String description, String textContent, long backgroundColor, long headerTextColor, long subtitleColor, Action updateAction, Composer composer, int changed) {
        composer.startRestartGroup(796944979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(description) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= composer.changed(textContent) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 256 : 128;
        }

        if((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(headerTextColor) ? 2048 : 1024;
        }

        if((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(subtitleColor) ? 16384 : 8192;
        }

        if((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(updateAction) ? 131072 : 65536;
        }

        // 0x12493 keeps bit 0 and the lower bit of all six pairs. 74898 is the pattern in which
        // every pair reports unchanged.
        if(composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier2 updateLogic  = ComposeUtils.paddingSymmetric(StateFlows.clickable(TextToolbarStrings.background(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), backgroundColor, Corners.of(8.0F)), false, null, updateAction, 15), 16.0F, 14.0F);
            MeasurePolicy2 materializedModifier  = MeasurePolicies.columnMeasurePolicy(new Panel(5.0F, true, new Logger(13)), ComposeKeys.startHorizontally, composer, 6);

            int keyHash  = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap  = composer.currentCompositionLocalScope();
            Modifier2 updateModel  = TextToolbarStrings.materializeModifier(composer, updateLogic);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }

            ReaderUiUtils.updateIfChanged(ComposeKeys.setMeasurePolicy, composer, materializedModifier);
            ReaderUiUtils.updateIfChanged(ComposeKeys.setLocalMap, composer, compositionLocalMap);
            Integer keyHashValue = keyHash;
            ReaderUiUtils.updateIfChanged(ComposeKeys.setKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(ComposeKeys.setModifier, composer, updateModel);
            long titleSize  = UiKit.sp(16);
            FontWeight bodyStyle  = FontWeight.MEDIUM;
            int shifted = dirty >> 3;
            // dirty & 0xe passes description's bits to the title. shifted & 0x380 places
            // headerTextColor's bits (10 and 11, shifted down by 3 to 7 and 8) where text reads
            // its color pair.
            ScreenContent3.text(description, null, headerTextColor, titleSize, bodyStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x186000 | shifted & 0x380, 0, 262058);
            // shifted & 0xe gives textContent's bits (4 and 5 become 1 and 2). dirty >> 6 & 0x380
            // moves subtitleColor's bits 13 and 14 to 7 and 8.
            ScreenContent3.text(textContent, null, subtitleColor, UiKit.sp(13), null, null, 0L, null, null, UiKit.sp(19), 0, false, 0, 0, null, null, composer,
                    shifted & 0xe | 0x6000 | dirty >> 6 & 0x380, 48, 260074);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope shouldDisplayLogic  = composer.endRestartGroup();
        if(shouldDisplayLogic != null) {
            shouldDisplayLogic.listener = new ExportOptionItemLambda(description, textContent, backgroundColor, headerTextColor, subtitleColor, updateAction, changed);
        }

    }

    /**
     * Fills the screen with an export sheet: a header whose close action is onDismiss, a note
     * count line, and two ExportOptionItem cards calling onCopyToClipboard and onExportCsv.
     * onDismiss is also handed to UiHelpers.backHandler. The colors follow the theme surface: a
     * luminance above 0.5 counts as light and picks a white background and dark text, otherwise a
     * dark background and white text. The caption and tint colors are the same in both cases.
     */
    public static final void ExportOptionsPanel (int noteCount, Action onDismiss, Action onCopyToClipboard, Action onExportCsv, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(72866592);
        int dirty = changed | (composer.changedInt(noteCount) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onCopyToClipboard) ? 256 : 128) | (composer.changedInstance(onExportCsv) ? 2048 : 1024);
        if(composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiHelpers.backHandler(dirty & 0x70, 1, onDismiss, composer, false);
            boolean zIsLight  = ColorLong.luminance(((AppColors)composer.consume(LocalAppColors.key)).surface) > 0.5F;
            long panelBackground  = zIsLight ? Color3.WHITE : ColorLong.fromRgbLong(4280032284L);
            long cardColor  = ColorLong.fromRgbLong(zIsLight ? 4294440951L : 4281084974L);
            long textColor  = zIsLight ? ColorLong.fromRgbLong(4281545523L) : Color3.WHITE;
            long surfaceColor = ColorLong.fromRgbLong(4288257706L);
            long tintValue = ColorLong.fromRgbLong(4292365631L);
            // The background is applied before the status- and navigation-bar insets, so the color
            // extends under the bars while the content is padded clear of them.
            Modifier2 panelModifier  = ComposeUtils.applyInsets(ComposeUtils.applyInsets(TextToolbarStrings.background(SizeModifiers.fillMaxSize(modifier, 1.0F), panelBackground, SpanHelper.RECTANGLE), ComposeUtils.STATUS_BAR_INSETS), ComposeUtils.NAVIGATION_BAR_INSETS);
            MeasurePolicy2 columnMeasure  = MeasurePolicies.columnMeasurePolicy(StatsIntents.top, ComposeKeys.startHorizontally, composer, 0);
            int colorTheme  = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap  = composer.currentCompositionLocalScope();
            Modifier2 viewModel  = TextToolbarStrings.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IdCallback nodeFactory = NodeFactories.layoutNode;
            if(inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeKey setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, columnMeasure);
            ComposeKey setLocalMap = ComposeKeys.setLocalMap;
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, compositionLocalMap);
            Integer keyHashValue = colorTheme;
            ComposeKey setKeyHash = ComposeKeys.setKeyHash;
            ReaderUiUtils.updateIfChanged(setKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            ComposeKey setModifier = ComposeKeys.setModifier;
            ReaderUiUtils.updateIfChanged(setModifier, composer, viewModel);
            String localizedString  = StringResources.localized("\u5bfc\u51fa\u7b14\u8bb0");
            int shifted = dirty << 6;

            // shifted & 0x1c00 moves onDismiss's bits 4 and 5 to 10 and 11 for the header's flags.
            UiKit.sheetHeader(localizedString, textColor, tintValue, onDismiss, null, null, null, composer, shifted & 0x1c00 | 0x180, 112);

            Modifier2 weakModifier  = ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), 20.0F, 18.0F);
            MeasurePolicy2 trackGuardModel  = MeasurePolicies.columnMeasurePolicy(new Panel(14.0F, true, new Logger(13)), ComposeKeys.startHorizontally, composer, 6);
            int trackId  = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap2  = composer.currentCompositionLocalScope();
            Modifier2 fadingModifier  = TextToolbarStrings.materializeModifier(composer, weakModifier);
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, trackGuardModel);
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, compositionLocalMap2);
            MiscUtils.updateKeyHash(trackId, composer, setKeyHash, composer);
            ReaderUiUtils.updateIfChanged(setModifier, composer, fadingModifier);
            ScreenContent3.text(StringResources.localizedFormat("\u5171 %@ \u6761\u7b14\u8bb0", noteCount), null, surfaceColor, UiKit.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // dirty << 9 & 0x70000 carries onCopyToClipboard's bits 7 and 8 up to 16 and 17, where
            // ExportOptionItem reads its updateAction pair, so that card skips its own check. The
            // CSV card does the same with shifted, lifting onExportCsv's bits 10 and 11 by 6.
            ExportOptionItem(StringResources.localized("\u590d\u5236\u5230\u526a\u8d34\u677f"),
                    StringResources.localized("\u590d\u5236\u4e3a\u7eaf\u6587\u672c\uff0c\u9002\u5408\u76f4\u63a5\u7c98\u8d34\u5230\u5176\u4ed6\u5e94\u7528"),
                    cardColor, textColor, surfaceColor, onCopyToClipboard, composer, dirty << 9 & 0x70000 | 0x6000);
            ExportOptionItem(StringResources.localized("CSV \u6587\u4ef6\u5bfc\u51fa"),
                    StringResources.localized("\u5bfc\u51fa\u7ae0\u8282\u3001\u539f\u6587\u3001\u7b14\u8bb0\u3001\u989c\u8272\u3001\u7ebf\u578b\u548c\u521b\u5efa\u65f6\u95f4"),
                    cardColor, textColor, surfaceColor, onExportCsv, composer, shifted & 0x70000 | 0x6000);

            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope componentStates  = composer.endRestartGroup();
        if(componentStates != null) {
            componentStates.listener = new ExportOptionsLambda(noteCount, onDismiss, onCopyToClipboard, onExportCsv, modifier, changed);
        }

    }

    /**
     * Passes the four leading floats through unchanged and uses radius, a packed x/y pair, for
     * every corner. The high and low 32 bits of radius are read as floats and packed back in the
     * same order. Example: a radius packing 8.0 and 4.0 gives all four corners that same 8.0/4.0
     * pair.
     */
    public static final GradientColors createGradientColors (float horizontalGradientStart, float verticalGradientStart, float verticalGradientDuration, float bottom, long radius) {

        float floatValue = Float.intBitsToFloat((int) (radius >> 32));
        float floatValue2 = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(floatValue) << 32
                | 0xffffffffL & Float.floatToRawIntBits(floatValue2);

        return new GradientColors(horizontalGradientStart, verticalGradientStart, verticalGradientDuration, bottom, packed, packed, packed, packed);

    }

    /**
     * Packs first into the high 32 bits and second into the low 32 bits of a long, using their raw
     * IEEE 754 bits. Masking the low half stops a negative second value from sign-extending over
     * the high half. Example: 0.5 and 1.0, with bits 0x3F000000 and 0x3F800000, give
     * 0x3F0000003F800000.
     */
    public static final long packTwoFloats (float first, float second) {
        long upper = Float.floatToRawIntBits(first);
        long lower  = Float.floatToRawIntBits(second) & 0xffffffffL | upper << 32;
        int hashCode  = FloatBits.bitsFlag;
        return lower;

    }

    /**
     * Accepts only 0..255, the values with no set bits above the lowest 8, and fails through
     * checkArgument otherwise. Negative values fail too, because shifting them still leaves a
     * negative number. The cast keeps the low 8 bits, so 200 comes back as the byte -56.
     */
    public static byte toByteExact(long value) {
        ContentComponents.checkArgument(value >> 8 == 0L, "out of range: %s", value);
        return (byte)((int)value);
    }

    /**
     * Picks a field object for a PDF form field dictionary. A dictionary whose kids array has a
     * kid carrying an appearance-stream entry becomes a plain FormFieldContext. Otherwise the
     * field type decides, inherited through parents when it is missing. Ch gives ChoiceField when
     * flag bit 0x20000 is set and ListField otherwise; Tx gives PdfStringContentReader, Sig gives
     * SignatureField and Btn a ButtonField of kind 2, 1 or 0. An unknown or missing type returns
     * null.
     */
    public static PropertyScope createFormField(FormDocument docsAcroForm, AttributeSource fieldDictionary, FormFieldContext parent) {
        AttributeKey kidsKey = AttributeKey.FIELDS;
        if (fieldDictionary.entries.containsKey(kidsKey)) {
            PdfArray arr = (PdfArray) fieldDictionary.getDirect(kidsKey);
            if (arr != null) {
                ArrayList elements = arr.elements;
                if (elements.size() > 0) {
                    for (int i = 0; i < elements.size(); i++) {
                        ChainableBase item = arr.getItem(i);
                        if (item instanceof AttributeSource && ((AttributeSource) item).getAppearance(AttributeKey.APPEARANCE_STREAM) != null) {
                            return new FormFieldContext(docsAcroForm, fieldDictionary, parent);
                        }
                    }
                }
            }
        }
        String ft = getFieldType(fieldDictionary);
        if ("Ch".equals(ft)) {
            if ((fieldDictionary.getInt(AttributeKey.FIELD_FLAGS, null, 0) & 0x20000) != 0) {
                return new ChoiceField(docsAcroForm, fieldDictionary, parent);
            }
            return new ListField(docsAcroForm, fieldDictionary, parent);
        }
        if ("Tx".equals(ft)) {
            return new PdfStringContentReader(docsAcroForm, fieldDictionary, parent);
        }
        if ("Sig".equals(ft)) {
            return new SignatureField(docsAcroForm, fieldDictionary, parent);
        }
        if ("Btn".equals(ft)) {
            int flags = fieldDictionary.getInt(AttributeKey.FIELD_FLAGS, null, 0);
            // 0x8000 is tested before 0x10000, so a field with both flags set becomes kind 2.
            if ((0x8000 & flags) != 0) {
                return new ButtonField(docsAcroForm, fieldDictionary, parent, 2);
            }
            if ((flags & 0x10000) != 0) {
                return new ButtonField(docsAcroForm, fieldDictionary, parent, 1);
            }
            return new ButtonField(docsAcroForm, fieldDictionary, parent, 0);
        }
        return null;
    }

    /**
     * Returns the field's own type name. When it has none, the lookup walks up through the parent
     * entry until an ancestor has one, and returns null when the chain ends without a dictionary
     * that has a type.
     */
    public static String getFieldType(AttributeSource fieldDictionary) {
        String fieldType = fieldDictionary.getName(AttributeKey.FIELD_TYPE);
        if (fieldType == null) {
            ChainableBase kid = fieldDictionary.getOrDefault(AttributeKey.PARENT, AttributeKey.PARENT_FIELD);
            if (kid instanceof AttributeSource) {
                return getFieldType((AttributeSource)kid);
            }
        }
        return fieldType;
    }

    /**
     * Scans the current tag's attributes in order and returns the value of the first one whose
     * name equals attribute exactly, case included. Returns null when none matches or the tag has
     * no attributes.
     */
    public static String getAttributeValue (XmlPullParser parser, String attribute) {
        int n = parser.getAttributeCount();

        for(int i = 0; i < n; ++i) {
            if (parser.getAttributeName(i).equals(attribute)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * For a positive step with value below origin, returns the largest number not above origin
     * that equals value modulo step. For a negative step with value above origin, returns the
     * smallest number not below origin that equals value modulo -step. In every other case origin
     * itself is returned, and a zero step reports failure and returns 0. Example: value 3, origin
     * 10, step 4 gives 7; value 15, origin 10, step -4 gives 11.
     */
    public static final int alignToStep(int value, int origin, int step) {
        if (step > 0) {
            if (value < origin) {
                int originRem = origin % step;
                // Java's % keeps the dividend's sign, so each remainder is lifted into 0..step-1
                // before use: -3 % 4 is -3 and becomes 1.
                int originMod = originRem < 0 ? originRem + step : originRem;
                int valueRem = value % step;
                int diff = (originMod - (valueRem < 0 ? valueRem + step : valueRem)) % step;
                return origin - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                // Reached only when step is exactly zero, since positive steps took the first
                // branch.
                Logger.fail("Step is zero.");
                return 0;
            }
            if (value > origin) {
                int negStep = -step;
                int valueRem = value % negStep;
                int valueMod = valueRem < 0 ? valueRem + negStep : valueRem;
                int originRem = origin % negStep;
                int diff = (valueMod - (originRem < 0 ? originRem + negStep : originRem)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + origin;
            }
        }
        return origin;
    }

    /**
     * Returns 1.0 when the palette's spec says dark and 0.3 otherwise, including when no palette
     * or no spec is provided.
     */
    public static final float getDisabledAlpha(Composer composer) {
        ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeHolder.palette);
        if (colorPalette != null) {
            ColorSpec primarySpec = colorPalette.spec;
            if (primarySpec != null && primarySpec.isDark) {
                return 1.0F;
            }
        }
        return 0.3F;
    }

    /**
     * Gives the text direction at a caret offset. Empty text always uses the paragraph direction.
     * Otherwise the bidi run direction is used when the offset shares its line with a neighbour:
     * the next character at offset 0, the previous one at the text end, either one in between. An
     * offset alone on its line falls back to the paragraph direction. Example: in ab with both
     * letters on one line, offset 1 uses the run direction.
     */
    public static final TextHit resolveCursorOffset (Paragraph paragraph, int globalOffset) {
        TextSegment textSegment = paragraph.input;
        TextLineMetrics textLineMetrics = paragraph.metrics;
        if (textSegment.text.string.length() != 0) {
            int line = textLineMetrics.getLineForOffset(globalOffset);
            if (globalOffset == 0) {
                if (line == textLineMetrics.getLineForOffset(globalOffset + 1)) {
                    return paragraph.getBidiRunDirection(globalOffset);
                }
            } else if (globalOffset != textSegment.text.string.length()) {
                if (line == textLineMetrics.getLineForOffset(globalOffset + 1) || line == textLineMetrics.getLineForOffset(globalOffset - 1)) {
                    return paragraph.getBidiRunDirection(globalOffset);
                }
            } else if (line == textLineMetrics.getLineForOffset(globalOffset - 1)) {
                return paragraph.getBidiRunDirection(globalOffset);
            }
        }
        return paragraph.getParagraphDirection(globalOffset);
    }

    /**
     * Builds styled text in color and marks the first case-insensitive match of query with the
     * highlight style, which also underlines it. A blank query or no match styles the whole text
     * alike. Example: text Hello World and query world match at 6, so the pieces are "Hello ",
     * "World" and an empty tail. Each push is paired with a pop in a finally block, so a failing
     * append cannot leave a style open.
     */
    public static final TextRange buildHighlightedText(long color, String text, String query) {
        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
        if (StringUtils.isBlank(query)) {
            int styleIndex = annotatedBuilder.pushStyle(new TextOffsetBox(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                annotatedBuilder.append(text);
            } finally {
                annotatedBuilder.pop(styleIndex);
            }
        } else {
            int matchStart = StringUtils.indexOfIgnoreCase$default(text, query, 0, true, 2);
            if (matchStart < 0) {
                int styleIndex = annotatedBuilder.pushStyle(new TextOffsetBox(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    annotatedBuilder.append(text);
                } finally {
                    annotatedBuilder.pop(styleIndex);
                }
            } else {
                // The end is the start plus query's length, so the marked range is as many
                // characters long as the query.
                int matchEnd = query.length() + matchStart;
                int beforeIndex = annotatedBuilder.pushStyle(new TextOffsetBox(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    annotatedBuilder.append(text.substring(0, matchStart));
                } finally {
                    annotatedBuilder.pop(beforeIndex);
                }
                // the match gets a translucent orange background
                int matchIndex = annotatedBuilder.pushStyle(new TextOffsetBox(color, 0L, null, null, null, null, null, 0L, null, null, null,
                        Color3.copyWithAlpha(0.7F, ColorLong.fromRgbLong(4294944000L)), TextDecorations.UNDERLINE, null, 59390));
                try {
                    annotatedBuilder.append(text.substring(matchStart, matchEnd));
                } finally {
                    annotatedBuilder.pop(matchIndex);
                }
                int afterIndex = annotatedBuilder.pushStyle(new TextOffsetBox(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    annotatedBuilder.append(text.substring(matchEnd));
                } finally {
                    annotatedBuilder.pop(afterIndex);
                }
            }
        }
        return annotatedBuilder.toAnnotatedString();
    }

    public static boolean isDigit (char value) {
        return isAsciiDigit(value);
    }

    /** The hairline (Dims.hairline) under the divider callers' names. */
    public static final float thickness (Composer composer) {
        return Dims.hairline(composer);
    }

    public static final float dividerColor (ComposerBase composer) {
        return Dims.hairline(composer);
    }

    public static final float spacer (Composer composer) {
        return Dims.hairline(composer);
    }

    public static final float defaultTextColor (Composer composer) {
        return Dims.hairline(composer);
    }

    public static final float o (Composer composer) {
        return Dims.hairline(composer);
    }

    /** A colour from its hex text (parseColorOrDefault). */
    public static final long toColor (String colorHex) {
        return parseColorOrDefault(colorHex);
    }

    /** A transform origin: the pivot fractions x and y packed (packTwoFloats). */
    public static final long transformOrigin (float pivotX, float pivotY) {
        return packTwoFloats(pivotX, pivotY);
    }

    /**
     * Forwards everything to launchShelfManager unchanged, including the default-bits argument i.
     */
    public static void runShelfAction(Context context, ShelfUiState mode, Collection targetIds, String selectedShelfId, Collection selectedTags, int i) {
        launchShelfManager(context, mode, targetIds, selectedShelfId, selectedTags, i);
    }

    public static final void bookmarkRow (Bookmark note, String highlight, Action onClick, Action onEdit, Action onDelete, Action onShare, Composer composer, int changed) {
        NoteItemCard(note, highlight, onClick, onEdit, onDelete, onShare, composer, changed);
    }

    /** The text direction at offset (resolveCursorOffset) as a selection anchor records it. */
    public static final AnchorDirection resolveAt (Paragraph paragraph, int offset) {
        return resolveCursorOffset(paragraph, offset) == TextHit.Rtl ? AnchorDirection.Rtl : AnchorDirection.Ltr;
    }

    /** The shelf manager screen (launchShelfManager). */
    public static void navigate(Context context, ShelfUiState mode, Collection targetIds, String selectedShelfId, Collection selectedTags, int i) {
        launchShelfManager(context, mode, targetIds, selectedShelfId, selectedTags, i);
    }

    /** The width of one physical pixel, in dp (Dims.hairline). */
    public static final float hairline (Composer composer) {
        return Dims.hairline(composer);
    }

    /** The notes list screen, as its content wrapper calls it (NotesListScreen). */
    public static final void content(Theme theme, String bookName, ArrayList notes, boolean isEditMode, ValueCallback3 onSelectNote, ValueCallback3 onDeleteNote, ValueCallback3 onShareNote, ValueCallback3 onEditNote, Action onBack, Composer composer, int changed) {
        NotesListScreen(theme, bookName, notes, isEditMode, onSelectNote, onDeleteNote, onShareNote, onEditNote, onBack, composer, changed);
    }

    /** A note's card in the list (NoteItemCard). */
    public static final void NoteItem (NoteEntity note, String highlight, Action onClick, Action onEdit, Action onShare, Action onDelete, Composer composer, int changed) {
        // onShare and onDelete arrive in the opposite order from NoteItemCard's parameters and are
        // passed in that method's order.
        NoteItemCard(asBookmark(note), highlight, onClick, onEdit, onDelete, onShare, composer, changed);
    }

    /** A stored note row as the notes list reads it (Bookmark), the note itself when it is one already. */
    public static final Bookmark asBookmark (NoteEntity note) {
        return note instanceof Bookmark ? (Bookmark) note
                : new Bookmark(note.objectId, note.chapter, note.chapterTitle, note.color, note.createDate, note.leftStr,
                        note.lineType, note.name, note.note, note.noteType, note.rightStr, note.selectStr, note.startIndex,
                        note.file, 0);
    }

    /**
     * Only the ASCII digits 0 to 9 count; other Unicode digits return false.
     */
    public static boolean isAsciiDigit (char value) {
        return value >= '0' && value <= '9';
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG, and the tag name must match exactly.
     */
    public static boolean isEndTagNamed (XmlPullParser parser, String tagName) throws XmlPullParserException {
        return parser.getEventType() == 3 && parser.getName().equals(tagName);
    }

    /**
     * True only when the top-start pair has two equal halves and all four corners hold that same
     * value. Example: every corner packing 4.0 and 4.0 gives true, while one corner packing 4.0
     * and 2.0 gives false.
     */
    public static final boolean isUniformColor(GradientColors gradientColors) {
        long topLeft = gradientColors.topStart;
        return (topLeft >>> 32) == (topLeft & 4294967295L) && topLeft == gradientColors.topEnd && topLeft == gradientColors.bottomStart && topLeft == gradientColors.bottomEnd;
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG, and the tag name must match exactly.
     */
    public static boolean isStartTagNamed (XmlPullParser parser, String tagName) throws XmlPullParserException {
        return parser.getEventType() == 2 && parser.getName().equals(tagName);
    }

    /**
     * Opens ShelfManagerActivity with the mode name, target ids, selected shelf id and selected
     * tags as extras. Bits in i replace arguments with defaults: 4 empties targetIds, 8 sets
     * selectedShelfId to an empty string and 16 empties selectedTags. Bit 0x20 turns
     * return_tag_draft off. Example: i = 0x24 sends no target ids and return_tag_draft false. When
     * context is an Activity, the slide_in_bottom and activity_stay animations replace the default
     * transition.
     */
    public static void launchShelfManager(Context context, ShelfUiState mode, Collection targetIds, String selectedShelfId, Collection selectedTags, int i) {
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 4) != 0) {
            targetIds = emptyList;
        }
        if ((i & 8) != 0) {
            selectedShelfId = "";
        }
        if ((i & 16) != 0) {
            selectedTags = emptyList;
        }
        boolean returnTagDraft = (i & 0x20) == 0;

        // getClass throws NullPointerException for a null argument, so a null context, collection
        // or shelf id fails here before any intent is built.
        context.getClass();
        targetIds.getClass();
        selectedShelfId.getClass();
        selectedTags.getClass();

        // The collections are copied into new ArrayLists because putStringArrayListExtra takes an
        // ArrayList.
        Intent intent = new Intent(context, ShelfManagerActivity.class)
                .putExtra("mode", mode.name())
                .putStringArrayListExtra("target_ids", new ArrayList(targetIds))
                .putExtra("selected_shelf_id", selectedShelfId)
                .putStringArrayListExtra("selected_tags", new ArrayList(selectedTags))
                .putExtra("return_tag_draft", returnTagDraft);

        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);
        }
    }

    /**
     * Reads a cover image from a data atom. The int after the type holds a type indicator in its
     * low 24 bits: 13 maps to JPEG, 14 to PNG, and any other value is logged and returns null.
     * Four more bytes are skipped, and the image bytes, atom size minus 16, are copied into a new
     * array. Example: a 1016-byte atom yields a 1000-byte image.
     */
    public static ApicFrame parseCoverArt (ParsableByteArray data) {
        int atomSize = data.readInt();
        int boxHeaderAtomType = data.readInt();
        // 1684108385 is the "data" atom type
        if (boxHeaderAtomType == 1684108385) {
            int fourCcInt = data.readInt();
            byte[] signatures = ImageSignatures.signatures;

            int typeInt = fourCcInt & 0xffffff;
            String mimeType;
            if (typeInt == 13) {
                mimeType = "image/jpeg";
            } else if (typeInt == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                MiscUtils.logWarningWithValue("Unrecognized cover art flags: ", typeInt, "MetadataUtil");
                return null;
            } else {
                data.skipBytes(4);
                int pictureDataSize = atomSize - 16;
                byte[] pictureData = new byte[pictureDataSize];
                data.readBytes(pictureData, 0, pictureDataSize);
                return new ApicFrame(mimeType, null, 3, pictureData);
            }
        } else {
            Log.w("MetadataUtil", "Failed to parse cover art attribute");
            return null;
        }
    }

    /**
     * Reads an index and count pair from a data atom of at least 22 bytes, which covers the 8-byte
     * header, 10 skipped bytes and two unsigned 16-bit values. An index of 0 counts as failure,
     * while a count of 0 is simply left out. Example: index 3 and count 12 give the index text
     * followed by /12, and index 3 with count 0 gives only the index text.
     */
    public static TextFrame parseTrackNumberAttribute(int atomType, ParsableByteArray data, String id) {
        int atomSize = data.readInt();
        int typeFourCc = data.readInt();
        if (typeFourCc == 1684108385 && atomSize >= 22) {
            data.skipBytes(10);
            int valueIndex = data.readUnsignedShort();
            if (valueIndex > 0) {
                String value = StringConcat.withPrefix(valueIndex, "");
                int valueCount = data.readUnsignedShort();
                if (valueCount > 0) {
                    value = value + "/" + valueCount;
                }
                return new TextFrame(id, null, ImmutableList.of(value));
            }
        }
        Log.w("MetadataUtil", "Failed to parse index/count attribute: ".concat(Operation.describe(atomType)));
        return null;
    }

    /**
     * Reads the data atom's payload as an unsigned integer sized by the payload length, atom size
     * minus 16. Payloads of 1, 2 or 3 bytes are read unsigned; 4 bytes are read only when the
     * first byte's top bit is clear, so the int stays non-negative. Any other length, a 4-byte
     * value with the top bit set, or a different atom type logs and returns -1, which callers
     * treat as failure. Example: a 17-byte atom holds one byte, so 0xFF returns 255.
     */
    public static int parseDataAtomInt(ParsableByteArray data) {
        int atomSize = data.readInt();
        int typeFourCc = data.readInt();
        if (typeFourCc == 1684108385) {
            data.skipBytes(8);
            int value = atomSize - 16;
            if (value == 1) {
                return data.readUnsignedByte();
            }
            if (value == 2) {
                return data.readUnsignedShort();
            }
            if (value == 3) {
                return data.readUnsignedInt24();
            }
            if (value == 4 && (data.peekUnsignedByte() & 128) == 0) {
                return data.readInt();
            }
        }
        Log.w("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    /**
     * Turns the atom's integer into a frame. With isBoolean any positive value becomes 1, while -1
     * stays -1 and still fails. A non-negative result becomes a TextFrame when
     * isTextInformationFrame is set and a LanguageTextFrame with language und otherwise. Example:
     * value 5 with isBoolean gives the text 1.
     */
    public static Frame parseUint8Attribute(int atomType, String id, ParsableByteArray data, boolean isTextInformationFrame, boolean isBoolean) {
        int value = parseDataAtomInt(data);
        if (isBoolean) {
            value = Math.min(1, value);
        }
        if (value >= 0) {
            if (isTextInformationFrame) {
                return new TextFrame(id, null, ImmutableList.of(Integer.toString(value)));
            }
            return new LanguageTextFrame("und", id, Integer.toString(value));
        }
        Log.w("MetadataUtil", "Failed to parse uint8 attribute: ".concat(Operation.describe(atomType)));
        return null;
    }
}

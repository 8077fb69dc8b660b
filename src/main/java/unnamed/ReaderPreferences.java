/*
 * Reads and writes the reader's display settings in a private SharedPreferences file, clamping
 * values to limits chosen from the device's smallest screen width. loadSettings is the central
 * path: it assembles a ReaderConfig from individual keys and falls back to defaults for missing or
 * unknown values. It also writes back a normalized font size, so readConfig, getReaderThemeMode
 * and getPalette, which all call it, can trigger that write too. Custom backgrounds and fonts are
 * stored as JSON arrays, and the flat custom_* keys serve as a single-entry fallback or the
 * current selection. Setters save with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReaderPreferences {

    /**
     * Only the application context is stored, so the object keeps no reference to the context
     * passed in.
     */
    public final Context appContext;

    public final SharedPreferences prefs;

    /**
     * Per-device ceilings for font size, spacing and letter spacing, chosen once from
     * smallestScreenWidthDp at construction; a later configuration change is not picked up.
     */
    public final ReaderLayoutLimits screenMetrics;
    
    public ReaderPreferences(Context context) {
        this.appContext = context.getApplicationContext();
        this.screenMetrics = ComposeHelpers.getDimensionsForWidth(this.appContext.getResources().getConfiguration().smallestScreenWidthDp);
        this.prefs = this.appContext.getSharedPreferences("reader_zen_reader_preferences", Context.MODE_PRIVATE);
    }

    /** The reader settings (loadSettings), as the settings screens read them. */
    public final ReaderConfig readConfig() {
        return loadSettings();
    }

    /**
     * Builds the full ReaderConfig from stored keys: every missing key gets a default, and most
     * numeric values are clamped into a range before use.
     */
    public final ReaderConfig loadSettings() {
        float fontScale = this.appContext.getResources().getConfiguration().fontScale;
        // Large system font scales shrink the default size. For example, fontScale 1.3 gives
        // 17/1.3 ≈ 13.08, fontScale 2 gives 8.5, which is raised to 11, and any scale of 1 or less
        // keeps 17.
        float defaultFontSize = !(fontScale <= 1.0f) ? MathUtils.clamp(17.0f / fontScale, 11.0f, 17.0f) : 17.0f;
        float fontSize = this.screenMetrics.maxFontSizeSp;
        float maxHorizontalSpaceDp = this.screenMetrics.maxHorizontalSpaceDp;
        float maxBodySpaceDp = this.screenMetrics.maxBodySpaceDp;

        // Both the default and the stored size pass through roundToHalfStep with the screen's
        // maximum font size, so the value compared with storedFontSize below is the one actually
        // used.
        float clampedDefaultFontSize = ComposeHelpers.roundToHalfStep(defaultFontSize, fontSize);
        SharedPreferences sp = this.prefs;
        float storedFontSize = sp.getFloat("font_size", clampedDefaultFontSize);
        float normalizedFontSize = ComposeHelpers.roundToHalfStep(storedFontSize, this.screenMetrics.maxFontSizeSp);
        boolean hasLineHeight = sp.contains("line_height");
        // Without a stored line height the default is the font size plus 15, e.g. 32 for size 17.
        // Whichever branch is taken, the line height ends clamped between the font size and the
        // font size plus 35.
        float lineHeight = sp.getFloat("line_height", normalizedFontSize + 15.0f);
        // When the stored font size had to be normalized, shift the line height by the same amount
        float finalLineHeight = normalizedFontSize == storedFontSize || !hasLineHeight ?
                MathUtils.clamp(lineHeight, normalizedFontSize, normalizedFontSize + 35.0f) :
                MathUtils.clamp((lineHeight + normalizedFontSize) - storedFontSize, normalizedFontSize, normalizedFontSize + 35.0f);

        // A changed size is written back together with the shifted line height, so the next load
        // finds already normalized values. Example: stored size 20 normalized to 18 with stored
        // line height 40 gives 40 + 18 − 20 = 38, inside the 18 to 53 range.
        if (normalizedFontSize != storedFontSize) {
            sp.edit().putFloat("font_size", normalizedFontSize).putFloat("line_height", finalLineHeight).apply();
        }

        
        // Theme, flip mode and font option are resolved the same way. The first entry of the ALL
        // list whose key equals the stored string is taken, and a fixed fallback covers an absent
        // or unknown key, so an outdated key never fails the load.
        String themeKey = sp.getString("theme_style", "light");
        ResultData selectedThemeOption = null;
        for (Object option : ResultData.ALL) {
            if (((ResultData) option).key.equals(themeKey)) {
                selectedThemeOption = (ResultData) option;
                break;
            }
        }
        if (selectedThemeOption == null) {
            selectedThemeOption = ResultData.Light;
        }

        
        String flipKey = sp.getString("flip_mode", "slide");
        FlipMode selectedFlipMode = null;
        for (Object option : FlipMode.ALL) {
            if (((FlipMode) option).key.equals(flipKey)) {
                selectedFlipMode = (FlipMode) option;
                break;
            }
        }
        if (selectedFlipMode == null) {
            selectedFlipMode = FlipMode.Slide;
        }

        
        // Body top and bottom space are capped by the screen's maxBodySpaceDp; the two small info
        // spaces below are used as stored, with no clamp.
        float topSpace = MathUtils.clamp(sp.getFloat("body_top_space", 8.0f), 0.0f, maxBodySpaceDp);
        float bottomSpace = MathUtils.clamp(sp.getFloat("body_bottom_space", 8.0f), 0.0f, maxBodySpaceDp);
        float infoTopSpace = sp.getFloat("small_top_space", 8.0f);
        float infoBottomSpace = sp.getFloat("small_bottom_space", 0.0f);
        float paragraphSpacing = MathUtils.clamp(sp.getFloat("paragraph_space", 30.0f), 0.0f, this.screenMetrics.maxParagraphSpaceDp);
        float horizontalSpace = sp.getFloat("horizontal_space", 20.0f);
        // left_space and right_space default to horizontal_space, which is itself 20 when unset;
        // each is then clamped to at least 8 and at most maxHorizontalSpaceDp.
        float leftSpace = MathUtils.clamp(sp.getFloat("left_space", horizontalSpace), 8.0f, maxHorizontalSpaceDp);
        float rightSpace = MathUtils.clamp(sp.getFloat("right_space", horizontalSpace), 8.0f, maxHorizontalSpaceDp);
        // Letter spacing may go slightly negative, down to -0.5.
        float letterSpacing = MathUtils.clamp(sp.getFloat("letter_spacing", 0.0f), -0.5f, this.screenMetrics.maxLetterSpacingSp);
        float firstLineIndent = MathUtils.clamp(sp.getFloat("first_line_indent", 1.0f), 0.0f, 2.0f);
        float fontWeightValue = sp.getFloat("font_weight_value", 1.0f);
        // Weights below 1 are raised to 1; there is no upper bound.
        float fontWeight = fontWeightValue < 1.0f ? 1.0f : fontWeightValue;
        boolean justifyText = sp.getBoolean("justify_text", false);

        
        String fontOptionKey = sp.getString("font_option", "system");
        FontOption fontOption = null;
        for (Object option : FontOption.ALL) {
            if (((FontOption) option).key.equals(fontOptionKey)) {
                fontOption = (FontOption) option;
                break;
            }
        }
        if (fontOption == null) {
            fontOption = FontOption.System;
        }
        String customFontPath = sp.getString("custom_font_path", "");
        if (customFontPath == null) customFontPath = "";
        String customFontName = sp.getString("custom_font_name", "");
        if (customFontName == null) customFontName = "";

        
        float brightness = MathUtils.clamp(sp.getFloat("brightness", 1.0f), 0.0f, 1.0f);
        // brightnessSet tells a stored 1.0 apart from the 1.0 default used when no brightness was
        // ever saved.
        boolean brightnessSet = sp.contains("brightness");
        // The auto flip interval is kept between 5 and 30 seconds, so a stored 2 becomes 5 and a
        // stored 60 becomes 30.
        int autoFlipSeconds = MathUtils.clamp(sp.getInt("auto_flip_seconds", 30), 5, 30);

        
        // Each custom colour string is handed to parseColorOrDefault along with a colour value as
        // its first argument.
        long customPageColor = ComposeHelpers.parseColorOrDefault(ColorLong.fromLong(0xFFF6F6F6L), sp.getString("custom_page_color", "#F6F6F6"));
        long customMenuColor = ComposeHelpers.parseColorOrDefault(Color3.WHITE, sp.getString("custom_menu_color", "#FFFFFF"));
        long customTextColor = ComposeHelpers.parseColorOrDefault(Color3.BLACK, sp.getString("custom_text_color", "#000000"));
        long customTintColor = ComposeHelpers.parseColorOrDefault(ColorLong.fromLong(4285756020L), sp.getString("custom_tint_color", "#737274"));
        String backgroundImagePath = sp.getString("custom_background_image_path", "");
        if (backgroundImagePath == null) backgroundImagePath = "";

        return new ReaderConfig(
                selectedThemeOption,
                selectedFlipMode,
                normalizedFontSize,
                finalLineHeight,
                topSpace,
                bottomSpace,
                infoTopSpace,
                infoBottomSpace,
                paragraphSpacing,
                leftSpace,
                rightSpace,
                letterSpacing,
                firstLineIndent,
                fontWeight,
                justifyText,
                fontOption,
                customFontPath,
                customFontName,
                brightness,
                brightnessSet,
                autoFlipSeconds,
                customPageColor,
                customMenuColor,
                customTextColor,
                customTintColor,
                backgroundImagePath
        );
    }

    /**
     * Stores only the style key; loadSettings maps an unknown key back to Light.
     */
    public final void setThemeStyle(ResultData style) {
        this.prefs.edit().putString("theme_style", style.key).apply();
    }

    /**
     * Reads saved background entries from custom_background_list. Array items that are not JSON
     * objects, or that have an empty id, are skipped.
     */
    public final List loadCustomBackgrounds() {
        Object result;
        SharedPreferences sp = this.prefs;
        try {
            String backgroundListJson = sp.getString("custom_background_list", "[]");
            if (backgroundListJson == null) backgroundListJson = "";
            
            JSONArray jsonArray = new JSONArray(backgroundListJson);
            BuilderList entries = CollectionUtils2.createBuilder();
            int length = jsonArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i2);
                if (jsonObject != null) {
                    String id = jsonObject.optString("id");
                    if (!StringUtils.isEmpty(id)) {
                        long pageColor = ComposeHelpers.parseColorOrDefault(ColorLong.fromLong(0xFFF6F6F6L), jsonObject.optString("pageColor"));
                        long menuColor = ComposeHelpers.parseColorOrDefault(Color3.WHITE, jsonObject.optString("menuColor"));
                        long textColor = ComposeHelpers.parseColorOrDefault(Color3.BLACK, jsonObject.optString("textColor"));
                        long tintColor = ComposeHelpers.parseColorOrDefault(ColorLong.fromLong(4285756020L), jsonObject.optString("tintColor"));
                        String optString2 = jsonObject.optString("backgroundImagePath");
                        String backgroundPath = optString2 == null ? "" : optString2;
                        // Entries without updatedAt get 0, so they sort after every entry with a
                        // positive timestamp.
                        long updatedAt = jsonObject.optLong("updatedAt", 0L);
                        
                        entries.add(new BackgroundEntry(id, pageColor, menuColor, textColor, tintColor, backgroundPath, updatedAt));
                    }
                }
            }
            // Most recently updated first
            result = CollectionUtils.sortedWith(CollectionUtils2.build(entries), new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    return ComparisonsKt.compareValues(Long.valueOf(((BackgroundEntry) t2).updatedAt), Long.valueOf(((BackgroundEntry) t).updatedAt));
                }
            });
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        if (result instanceof ResultFailure) {
            result = EmptyImmutableList.INSTANCE;
        }
        List list = (List) result;
        if (!list.isEmpty()) {
            return list;
        }
        // With no list entries, a single legacy_custom entry with updatedAt 0 is built from the
        // flat custom_* keys. This happens only when the theme is custom or a background image
        // path is stored; otherwise the result stays empty.
        String str = sp.getString("theme_style", "light");
        String string2 = sp.getString("custom_background_image_path", "");
        if (string2 == null) {
            string2 = "";
        }
        String str2 = string2;
        if (!ObjectUtils.areEqual(str, "custom") && StringUtils.isEmpty(str2)) {
            return EmptyImmutableList.INSTANCE;
        }
        long pageColor2 = ComposeHelpers.parseColorOrDefault(ColorLong.fromLong(0xFFF6F6F6L), sp.getString("custom_page_color", "#F6F6F6"));
        long menuColor2 = ComposeHelpers.parseColorOrDefault(Color3.WHITE, sp.getString("custom_menu_color", "#FFFFFF"));
        long textColor2 = ComposeHelpers.parseColorOrDefault(Color3.BLACK, sp.getString("custom_text_color", "#000000"));
        long tintColor2 = ComposeHelpers.parseColorOrDefault(ColorLong.fromLong(4285756020L), sp.getString("custom_tint_color", "#737274"));
        
        return CollectionUtils2.listOf(new BackgroundEntry("legacy_custom", pageColor2, menuColor2, textColor2, tintColor2, str2, 0L));
    }

    /**
     * Switches the theme to custom and stores the four colours as hex strings plus the image path
     * in one editor, so all six keys are applied together. The custom_background_list array is not
     * touched.
     */
    public final void saveCustomColors(long pageColor, long menuColor, long textColor, long tintColor, String backgroundImagePath) {
        this.prefs.edit()
                .putString("theme_style", "custom")
                .putString("custom_page_color", ComposeHelpers.colorToHex(pageColor))
                .putString("custom_menu_color", ComposeHelpers.colorToHex(menuColor))
                .putString("custom_text_color", ComposeHelpers.colorToHex(textColor))
                .putString("custom_tint_color", ComposeHelpers.colorToHex(tintColor))
                .putString("custom_background_image_path", backgroundImagePath)
                .apply();
    }

    /**
     * Builds the font list from custom_font_list plus the currently selected font. It then removes
     * duplicate paths and drops fonts whose file no longer exists.
     */
    public final ArrayList loadCustomFonts() {
        Object result;
        SharedPreferences sp = this.prefs;
        try {
            String string = sp.getString("custom_font_list", "");
            if (string == null) {
                string = "";
            }
            // The default is an empty string, which JSONArray rejects, so with no saved list the
            // catch below yields an empty list.
            JSONArray jsonArray = new JSONArray(string);
            BuilderList entries = CollectionUtils2.createBuilder();
            int length = jsonArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i2);
                if (jsonObject != null) {
                    String path = jsonObject.optString("path");
                    if (path == null) {
                        path = "";
                    }
                    if (!StringUtils.isEmpty(path)) {
                        String name = jsonObject.optString("name");
                        if (name == null) {
                            name = "";
                        }
                        // A missing name falls back to FileUtils.displayName of the path.
                        if (StringUtils.isEmpty(name)) {
                            name = FileUtils.displayName(new File(path));
                        }
                        entries.add(new FontFileEntry(path, name));
                    }
                }
            }
            result = CollectionUtils2.build(entries);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        List list = (List) (result instanceof ResultFailure ? EmptyImmutableList.INSTANCE : result);
        String string2 = sp.getString("custom_font_path", "");
        if (string2 == null) {
            string2 = "";
        }
        if (StringUtils.isEmpty(string2)) {
            string2 = null;
        }
        // The currently selected font is kept in the list even if it was stored only as a single entry
        FontFileEntry currentFont = null;
        if (string2 != null) {
            String storedName = sp.getString("custom_font_name", "");
            if (storedName == null) {
                storedName = "";
            }
            String fontName = StringUtils.isEmpty(storedName) ? FileUtils.displayName(new File(string2)) : storedName;
            currentFont = new FontFileEntry(string2, fontName);
        }
        ArrayList plus = CollectionUtils.plus(list, currentFont != null ? CollectionUtils2.listOf(currentFont) : (List) EmptyImmutableList.INSTANCE);
        // Duplicates are removed by path, keeping the first occurrence, so a list entry's name
        // wins over custom_font_name when both share a path.
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        for (Object fontFileEntry : plus) {
            if (hashSet.add(((FontFileEntry) fontFileEntry).path)) {
                arrayList.add(fontFileEntry);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // The existence check runs on every call, so a deleted font file drops out of the result
        // without any preference write.
        for (Object fontFileEntry2 : arrayList) {
            if (new File(((FontFileEntry) fontFileEntry2).path).exists()) {
                arrayList2.add(fontFileEntry2);
            }
        }
        return arrayList2;
    }

    /**
     * Adds a font and makes it the current one, saving the list, path and name in one editor.
     * Since loadCustomFonts has already dropped missing files, saving also prunes them from
     * custom_font_list. If the path was already listed, the earlier entry and its old name stay in
     * the list while custom_font_name gets the new name.
     */
    public final void addCustomFont(String path, String name) {
        if (StringUtils.isEmpty(name)) {
            name = FileUtils.displayName(new File(path));
        }
        
        ArrayList all = CollectionUtils.plusElement(loadCustomFonts(), new FontFileEntry(path, name));
        
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        for (Object fontFileEntry : all) {
            if (hashSet.add(((FontFileEntry) fontFileEntry).path)) {
                arrayList.add(fontFileEntry);
            }
        }
        this.prefs.edit()
                .putString("custom_font_path", path)
                .putString("custom_font_name", name)
                .putString("custom_font_list", ComposeHelpers.serializeFonts(arrayList))
                .apply();
    }

    /**
     * Returns dark_background_id when stored, else dark_theme_style, else dark.
     */
    public final String getDarkThemeId() {
        SharedPreferences sp = this.prefs;
        String backgroundId = sp.getString("dark_background_id", null);
        if (backgroundId == null) {
            String darkThemeStyle = sp.getString("dark_theme_style", "dark");
            if (darkThemeStyle == null) {
                return "dark";
            }
            return darkThemeStyle;
        }
        return backgroundId;
    }

    public final String getLineColor() {
        return ComposeHelpers.normalizeHexColor(this.prefs.getString("line_color", "#6FADF4"));
    }

    /**
     * An explicit reader_theme_mode wins. Without one, a user who never stored a theme_style
     * follows the system, and otherwise the mode is inferred from the current theme colours.
     */
    public final ReaderThemeMode getReaderThemeMode() {
        SharedPreferences sp = this.prefs;
        String string = sp.getString("reader_theme_mode", null);
        ReaderThemeMode readerThemeMode = null;
        for (Object mode : ReaderThemeMode.ALL) {
            if (((ReaderThemeMode) mode).key.equals(string)) {
                readerThemeMode = (ReaderThemeMode) mode;
                break;
            }
        }
        if (readerThemeMode != null) {
            return readerThemeMode;
        }
        if (!sp.contains("theme_style")) {
            return ReaderThemeMode.FollowSystem;
        }
        // No explicit mode stored: derive it from the brightness of the current theme
        if (ColorLong.luminance(loadSettings().getThemeColors().backgroundColor) < 0.5f) {
            return ReaderThemeMode.Dark;
        }
        return ReaderThemeMode.Light;
    }

    /** The stored reader theme mode as the reader activity's light/dark style. */
    public final ThemeStyle getThemeStyle() {
        // The mode is matched to ThemeStyle by its constant name, so both types need a constant
        // spelled the same way.
        return ThemeStyle.valueOf(getReaderThemeMode().name());
    }

    /** The current theme's page colours, read for the system bars. */
    public final ReaderPalette getPalette() {
        // Builds the full ReaderConfig on every call only to read the background colour.
        return new ReaderPalette(new Color3(loadSettings().getThemeColors().backgroundColor));
    }
}

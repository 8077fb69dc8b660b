/*
 * Immutable snapshot of the reader's display settings: theme, page-turn mode, text size and
 * spacing, font choice, brightness, auto-flip interval and four custom colours. The constructor
 * null-checks and stores the 26 values, derives packed sizes, the font family and a clamped font
 * weight, then fills the alias fields from the same inputs. copy builds a changed instance from an
 * existing one, with a bitmask choosing which values are kept. getThemeColors and
 * getThemeDrawableRes turn the theme's ordinal into a palette and a background drawable. equals,
 * hashCode and toString cover the 26 constructor values but none of the derived fields.
 */
package unnamed;

import com.dalbevex.readerzen.R;

import java.io.File;

public final class ReaderConfig {
    /**
     * Its ordinal() selects the palette in getThemeColors and the drawable in getThemeDrawableRes,
     * so the order of its constants fixes both mappings; equals compares it by identity.
     */
    public final ResultData themeStyle;
    /**
     * Must be non-null; the constructor and copy both check it.
     */
    public final FlipMode flipMode;
    public final float fontSizeSp;
    public final float lineHeightSp;
    /**
     * The seven space fields are compared by FloatFormatter.areEqual and printed by
     * FloatFormatter.format, whereas the other floats use Float.compare and plain concatenation.
     */
    public final float bodyTopSpace;
    public final float bodyBottomSpace;
    public final float smallTopSpace;
    public final float smallBottomSpace;
    public final float paragraphSpace;
    public final float leftSpace;
    public final float rightSpace;
    public final float letterSpacingSp;
    public final float firstLineIndentEm;
    /**
     * The weight step behind fontWeightHolder and fontWeightSpec; the constructor maps it to
     * (value - 1) * 250 + 400, clamped to 400..900.
     */
    public final float fontWeightValue;
    public final boolean justifyText;
    public final FontOption fontOption;
    /**
     * Used for font loading only when fontOption is Custom. copy has no argument for it or for
     * customFontName, so both always come from the source config.
     */
    public final String customFontPath;
    public final String customFontName;
    public final float brightness;
    public final boolean brightnessOverrideEnabled;
    public final int autoFlipSeconds;
    /**
     * The four custom colours feed getThemeColors only for theme ordinal 20; equals compares them
     * with Color3.areEqual and toString prints them through Color3.format.
     */
    public final long customPageColor;
    public final long customMenuColor;
    public final long customTextColor;
    public final long customTintColor;
    public final String customBackgroundImagePath;
    /**
     * Derived in the constructor by Bits.packUnit from fontSizeSp, using the same constant as
     * lineHeightSpValue and letterSpacingValue; textSize holds the same long.
     */
    public final long fontSizeSpValue;
    public final long lineHeightSpValue;
    public final long letterSpacingValue;
    /**
     * Resolved once per instance, so a custom font file is opened again on every construction,
     * copy included; equals and hashCode leave it out.
     */
    public final FontFamilies fontFamily;
    public final FontWeight fontWeightHolder;

    /**
     * The parameters are stored first because the font and weight steps further down read
     * this.fontOption and this.fontWeightValue.
     */
    public ReaderConfig(ResultData themeStyle, FlipMode flipMode, float fontSizeSp, float lineHeightSp, float bodyTopSpace, float bodyBottomSpace, float smallTopSpace, float smallBottomSpace, float paragraphSpace, float leftSpace, float rightSpace, float letterSpacingSp, float firstLineIndentEm, float fontWeightValue, boolean justifyText, FontOption fontOption, String customFontPath, String customFontName, float brightness, boolean brightnessOverrideEnabled, int autoFlipSeconds, long customPageColor, long customMenuColor, long customTextColor, long customTintColor, String customBackgroundImagePath) {
        // getClass() serves as the null check: a null themeStyle, flipMode or fontOption throws
        // NullPointerException here; the string parameters are not checked.
        themeStyle.getClass();
        flipMode.getClass();
        fontOption.getClass();
        this.themeStyle = themeStyle;
        this.flipMode = flipMode;
        this.fontSizeSp = fontSizeSp;
        this.lineHeightSp = lineHeightSp;
        this.bodyTopSpace = bodyTopSpace;
        this.bodyBottomSpace = bodyBottomSpace;
        this.smallTopSpace = smallTopSpace;
        this.smallBottomSpace = smallBottomSpace;
        this.paragraphSpace = paragraphSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.letterSpacingSp = letterSpacingSp;
        this.firstLineIndentEm = firstLineIndentEm;
        this.fontWeightValue = fontWeightValue;
        this.justifyText = justifyText;
        this.fontOption = fontOption;
        this.customFontPath = customFontPath;
        this.customFontName = customFontName;
        this.brightness = brightness;
        this.brightnessOverrideEnabled = brightnessOverrideEnabled;
        this.autoFlipSeconds = autoFlipSeconds;
        this.customPageColor = customPageColor;
        this.customMenuColor = customMenuColor;
        this.customTextColor = customTextColor;
        this.customTintColor = customTintColor;
        this.customBackgroundImagePath = customBackgroundImagePath;

        // Each size is packed with Bits.packUnit and one shared constant, while the float fields
        // keep the raw numbers.
        this.fontSizeSpValue = Bits.packUnit(fontSizeSp, 4294967296L);
        this.lineHeightSpValue = Bits.packUnit(lineHeightSp, 4294967296L);
        this.letterSpacingValue = Bits.packUnit(letterSpacingSp, 4294967296L);

        FontFamilies family;
        FontOption opt = fontOption;
        // A custom font is tried only for FontOption.Custom with a path that StringUtils.isBlank
        // does not report as blank; in every other case the option's own family is used.
        if (opt == FontOption.Custom && !StringUtils.isBlank(customFontPath)) {
            Object loaded;
            // Any Throwable from opening the file or building the family is caught and wrapped in
            // a FailureResult, so failures in this step do not propagate out of the constructor.
            try {
                loaded = CloseUtils.createFamily(FileSourceOpener.fromFile(new File(customFontPath)));
            } catch (Throwable th) {
                loaded = new FailureResult(th);
            }
            // When the result carries an exception the option's own family is used instead, so a
            // failed load still yields a family.
            family = (FontFamilies) (ResultHelper.exceptionOrNull(loaded) != null ? this.fontOption.family : loaded);
        } else {
            family = fontOption.family;
        }
        this.fontFamily = family;
        float weight = this.fontWeightValue;
        // Maps the weight step linearly and clamps it: 1 gives 400, 2 gives 650 and 3 gives 900;
        // 1.25 gives 462.5, which the int cast truncates to 462; 0.5 gives 275, which is raised to
        // 400.
        this.fontWeightHolder = new FontWeight(MathUtils.clamp((int) ((weight - 1.0f) * 250.0f + 400.0f), 400, 900));
        // Same formula as the line above, so the two weight objects always agree.
        this.fontWeightSpec = new FontWeightSpec(MathUtils.clamp((int) ((weight - 1.0f) * 250.0f + 400.0f), 400, 900));
        // From here each alias field copies a parameter or the packed fontSizeSpValue. None is
        // recomputed later, so any change needs a new instance.
        this.customBrightnessEnabled = brightnessOverrideEnabled;
        this.fixedBrightness = brightnessOverrideEnabled;
        this.customBrightness = brightness;
        this.theme = themeStyle;
        this.textSizeValue = fontSizeSp;
        this.fontSize = fontSizeSp;
        // textSize takes the packed long, unlike textSizeValue and fontSize, which take the float.
        this.textSize = this.fontSizeSpValue;
        this.lineHeight = lineHeightSp;
        this.lineHeightValue = lineHeightSp;
        this.letterSpacing = letterSpacingSp;
        this.fontWeight = fontWeightValue;
        this.indentChars = firstLineIndentEm;
        this.firstLineIndent = firstLineIndentEm;
        this.justify = justifyText;
        this.bodyTopPadding = bodyTopSpace;
        this.bodyBottomPadding = bodyBottomSpace;
        this.headerTopPadding = smallTopSpace;
        this.headerBottomPadding = smallBottomSpace;
        this.leftPadding = leftSpace;
        this.rightPadding = rightSpace;
        this.paragraphSpacing = paragraphSpace;
        this.customBackgroundPath = customBackgroundImagePath;
    }

    /*
     * The names the reader and its settings panel read the config under; each is the field named
     * after it. lineHeight, letterSpacing and fontWeight are the settings' numbers (sp, sp and the
     * 1..3 weight step); their packed and spec forms are lineHeightSpValue, letterSpacingValue and
     * fontWeightSpec.
     */
    /** The same weight as fontWeightHolder, as the text style's weight spec. */
    public final FontWeightSpec fontWeightSpec;
    /** brightnessOverrideEnabled: the reader uses its own brightness, brightness. */
    public final boolean customBrightnessEnabled;
    /**
     * Holds the same flag as customBrightnessEnabled.
     */
    public final boolean fixedBrightness;
    public final float customBrightness;
    /** themeStyle. */
    public final ResultData theme;
    /** fontSizeSp, and fontSizeSpValue packed. */
    public final float textSizeValue;
    public final float fontSize;
    public final long textSize;
    /** lineHeightSp. */
    public final float lineHeight;
    public final float lineHeightValue;
    /** letterSpacingSp. */
    public final float letterSpacing;
    /** fontWeightValue. */
    public final float fontWeight;
    /** firstLineIndentEm: the first-line indent in characters. */
    public final float indentChars;
    public final float firstLineIndent;
    /** justifyText. */
    public final boolean justify;
    /** bodyTopSpace, bodyBottomSpace, smallTopSpace (header), smallBottomSpace, leftSpace, rightSpace, paragraphSpace. */
    public final float bodyTopPadding;
    public final float bodyBottomPadding;
    public final float headerTopPadding;
    public final float headerBottomPadding;
    public final float leftPadding;
    public final float rightPadding;
    public final float paragraphSpacing;
    /** customBackgroundImagePath. */
    public final String customBackgroundPath;

    /** copy under the compiled callers' name (same arguments and mask). */
    public static ReaderConfig copy$default(ReaderConfig config, ResultData themeStyle, FlipMode flipMode, float fontSizeSp, float lineHeightSp, float bodyTopSpace, float bodyBottomSpace, float smallTopSpace, float smallBottomSpace, float paragraphSpace, float leftSpace, float rightSpace, float letterSpacingSp, float firstLineIndentEm, float fontWeightValue, boolean justifyText, FontOption fontOption, float brightness, int autoFlipSeconds, long customPageColor, long customMenuColor, long customTextColor, long customTintColor, String customBackgroundImagePath, int defaultMask) {
        // Forwards every argument, mask included, unchanged to copy.
        return copy(config, themeStyle, flipMode, fontSizeSp, lineHeightSp, bodyTopSpace, bodyBottomSpace, smallTopSpace, smallBottomSpace, paragraphSpace, leftSpace, rightSpace, letterSpacingSp, firstLineIndentEm, fontWeightValue, justifyText, fontOption, brightness, autoFlipSeconds, customPageColor, customMenuColor, customTextColor, customTintColor, customBackgroundImagePath, defaultMask);
    }

    /** The page turn mode the reader uses (getFlipMode). */
    public FlipMode getEffectiveFlipMode() {
        // No adjustment is made; this method, flipMode() and getFlipMode() all return the same
        // field.
        return getFlipMode();
    }

    /**
     * This getter and the two padding getters below return paragraphSpace, leftSpace and
     * rightSpace through their getParagraphSpace, getLeftSpace and getRightSpace counterparts.
     */
    public float getParagraphSpacing() {
        return getParagraphSpace();
    }

    public float getLeftPadding() {
        return getLeftSpace();
    }

    public float getRightPadding() {
        return getRightSpace();
    }

    public FlipMode flipMode() {
        return this.flipMode;
    }

    /** The theme's background drawable (getThemeDrawableRes), null for a plain colour. */
    public Integer backgroundTexture() {
        return getThemeDrawableRes();
    }

    /**
     * Each set bit of defaultMask keeps the value from config, and each clear bit takes the
     * argument. With defaultMask = 4 | 8 = 12, fontSizeSp and lineHeightSp come from config and
     * the rest from the arguments. Bits 65536 and 131072 are never tested.
     */
    public static ReaderConfig copy(ReaderConfig config, ResultData themeStyle, FlipMode flipMode, float fontSizeSp, float lineHeightSp, float bodyTopSpace, float bodyBottomSpace, float smallTopSpace, float smallBottomSpace, float paragraphSpace, float leftSpace, float rightSpace, float letterSpacingSp, float firstLineIndentEm, float fontWeightValue, boolean justifyText, FontOption fontOption, float brightness, int autoFlipSeconds, long customPageColor, long customMenuColor, long customTextColor, long customTintColor, String customBackgroundImagePath, int defaultMask) {
        ResultData ts = (defaultMask & 1) != 0 ? config.themeStyle : themeStyle;
        FlipMode fm = (defaultMask & 2) != 0 ? config.flipMode : flipMode;
        float fs = (defaultMask & 4) != 0 ? config.fontSizeSp : fontSizeSp;
        float lh = (defaultMask & 8) != 0 ? config.lineHeightSp : lineHeightSp;
        float bt = (defaultMask & 16) != 0 ? config.bodyTopSpace : bodyTopSpace;
        float bb = (defaultMask & 32) != 0 ? config.bodyBottomSpace : bodyBottomSpace;
        float st = (defaultMask & 64) != 0 ? config.smallTopSpace : smallTopSpace;
        float sb = (defaultMask & 128) != 0 ? config.smallBottomSpace : smallBottomSpace;
        float ps = (defaultMask & 256) != 0 ? config.paragraphSpace : paragraphSpace;
        float ls = (defaultMask & 512) != 0 ? config.leftSpace : leftSpace;
        float rs = (defaultMask & 1024) != 0 ? config.rightSpace : rightSpace;
        float ls2 = (defaultMask & 2048) != 0 ? config.letterSpacingSp : letterSpacingSp;
        float fi = (defaultMask & 4096) != 0 ? config.firstLineIndentEm : firstLineIndentEm;
        float fw = (defaultMask & 8192) != 0 ? config.fontWeightValue : fontWeightValue;
        boolean jt = (defaultMask & 16384) != 0 ? config.justifyText : justifyText;
        // customFontPath and customFontName are always copied from config, since no argument
        // supplies them.
        FontOption fo = (32768 & defaultMask) != 0 ? config.fontOption : fontOption;
        String fp = config.customFontPath;
        String fn = config.customFontName;
        float br = (262144 & defaultMask) != 0 ? config.brightness : brightness;
        // With bit 524288 clear the override flag becomes true, because no argument carries it;
        // only a set bit keeps config's flag.
        boolean bro = (524288 & defaultMask) != 0 ? config.brightnessOverrideEnabled : true;
        int af = (1048576 & defaultMask) != 0 ? config.autoFlipSeconds : autoFlipSeconds;
        long pc = (2097152 & defaultMask) != 0 ? config.customPageColor : customPageColor;
        long mc = (4194304 & defaultMask) != 0 ? config.customMenuColor : customMenuColor;
        long tc = (8388608 & defaultMask) != 0 ? config.customTextColor : customTextColor;
        long tc2 = (16777216 & defaultMask) != 0 ? config.customTintColor : customTintColor;
        String bi = (33554432 & defaultMask) != 0 ? config.customBackgroundImagePath : customBackgroundImagePath;

        // These checks repeat the constructor's and throw NullPointerException for a null theme,
        // flip mode or font option taken from the arguments.
        ts.getClass(); fm.getClass(); fo.getClass();

        // Going through the constructor reruns all derived work, including any custom font load.
        return new ReaderConfig(
                ts, fm, fs, lh, bt, bb, st, sb, ps, ls, rs,
                ls2, fi, fw, jt, fo, fp, fn, br, bro, af,
                pc, mc, tc, tc2, bi
        );
    }

    public float getBrightness() {
        return this.brightness;
    }

    public boolean isBrightnessOverrideEnabled() {
        return this.brightnessOverrideEnabled;
    }

    public Integer getThemeDrawableRes() {
        ResultData style = this.themeStyle;
        // Only ordinals 1, 14, 15, 16, 17 and 19 have a drawable. The rest return null, including
        // 20, which getThemeColors treats as the custom-colour theme.
        switch (style.ordinal()) {
            case 1:
                return R.drawable.sheep_scale;
            case 14:
                return R.drawable.kraft;
            case 15:
                return R.drawable.bamboo;
            case 16:
                return R.drawable.pink;
            case 17:
                return R.drawable.mottled;
            case 19:
                return R.drawable.air_blue;
            default:
                return null;
        }
    }

    public FlipMode getFlipMode() {
        return this.flipMode;
    }

    /**
     * Field-by-field equality over the 26 constructor values; the derived and alias fields are not
     * compared.
     */
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof ReaderConfig)) return false;
        ReaderConfig other = (ReaderConfig) another;
        // themeStyle, flipMode and fontOption are compared by identity. Float.compare treats NaN
        // as equal to NaN and 0.0f as different from -0.0f, and the strings use equals.
        return this.themeStyle == other.themeStyle &&
                this.flipMode == other.flipMode &&
                Float.compare(this.fontSizeSp, other.fontSizeSp) == 0 &&
                Float.compare(this.lineHeightSp, other.lineHeightSp) == 0 &&
                FloatFormatter.areEqual(this.bodyTopSpace, other.bodyTopSpace) &&
                FloatFormatter.areEqual(this.bodyBottomSpace, other.bodyBottomSpace) &&
                FloatFormatter.areEqual(this.smallTopSpace, other.smallTopSpace) &&
                FloatFormatter.areEqual(this.smallBottomSpace, other.smallBottomSpace) &&
                FloatFormatter.areEqual(this.paragraphSpace, other.paragraphSpace) &&
                FloatFormatter.areEqual(this.leftSpace, other.leftSpace) &&
                FloatFormatter.areEqual(this.rightSpace, other.rightSpace) &&
                Float.compare(this.letterSpacingSp, other.letterSpacingSp) == 0 &&
                Float.compare(this.firstLineIndentEm, other.firstLineIndentEm) == 0 &&
                Float.compare(this.fontWeightValue, other.fontWeightValue) == 0 &&
                this.justifyText == other.justifyText &&
                this.fontOption == other.fontOption &&
                this.customFontPath.equals(other.customFontPath) &&
                this.customFontName.equals(other.customFontName) &&
                Float.compare(this.brightness, other.brightness) == 0 &&
                this.brightnessOverrideEnabled == other.brightnessOverrideEnabled &&
                this.autoFlipSeconds == other.autoFlipSeconds &&
                Color3.areEqual(this.customPageColor, other.customPageColor) &&
                Color3.areEqual(this.customMenuColor, other.customMenuColor) &&
                Color3.areEqual(this.customTextColor, other.customTextColor) &&
                Color3.areEqual(this.customTintColor, other.customTintColor) &&
                this.customBackgroundImagePath.equals(other.customBackgroundImagePath);
    }

    public float getLeftSpace() {
        return this.leftSpace;
    }

    /**
     * Returns four colours in the order case 20 shows: page, menu, text, tint. Ordinals 0 to 19
     * pass fixed literals through ColorLong.fromArgb.
     */
    public PointerState getThemeColors() {
        ResultData style = this.themeStyle;
        switch (style.ordinal()) {
            case 0:
                return new PointerState(ColorLong.fromArgb(4294375158L), ColorLong.fromArgb(4294967295L), ColorLong.fromArgb(4278190080L), ColorLong.fromArgb(4285756020L));
            case 1:
                return new PointerState(ColorLong.fromArgb(4294111983L), ColorLong.fromArgb(4294440950L), ColorLong.fromArgb(4278190080L), ColorLong.fromArgb(4282994515L));
            case 2:
                return new PointerState(ColorLong.fromArgb(4293782753L), ColorLong.fromArgb(4294440689L), ColorLong.fromArgb(4278190080L), ColorLong.fromArgb(4288248411L));
            case 3:
                return new PointerState(ColorLong.fromArgb(4291945681L), ColorLong.fromArgb(4293193442L), ColorLong.fromArgb(4279443475L), ColorLong.fromArgb(4281767523L));
            case 4:
                return new PointerState(ColorLong.fromArgb(4281809976L), ColorLong.fromArgb(4282599748L), ColorLong.fromArgb(4289967027L), ColorLong.fromArgb(4289967027L));
            case 5:
                return new PointerState(ColorLong.fromArgb(4278190080L), ColorLong.fromArgb(4279834905L), ColorLong.fromArgb(4287664272L), ColorLong.fromArgb(4287664272L));
            case 6:
                return new PointerState(ColorLong.fromArgb(4279900698L), ColorLong.fromArgb(4280558628L), ColorLong.fromArgb(4289901234L), ColorLong.fromArgb(4289901234L));
            case 7:
                return new PointerState(ColorLong.fromArgb(4292393086L), ColorLong.fromArgb(4292063343L), ColorLong.fromArgb(4282003485L), ColorLong.fromArgb(4282398501L));
            case 8:
                return new PointerState(ColorLong.fromArgb(4278925122L), ColorLong.fromArgb(4280370510L), ColorLong.fromArgb(4288390564L), ColorLong.fromArgb(4281045382L));
            case 9:
                return new PointerState(ColorLong.fromArgb(4279309852L), ColorLong.fromArgb(4279112214L), ColorLong.fromArgb(4285312188L), ColorLong.fromArgb(4285312188L));
            case 10:
                return new PointerState(ColorLong.fromArgb(4280559417L), ColorLong.fromArgb(4281546577L), ColorLong.fromArgb(4291613942L), ColorLong.fromArgb(4291613942L));
            case 11:
                return new PointerState(ColorLong.fromArgb(4284236355L), ColorLong.fromArgb(4284959307L), ColorLong.fromArgb(4291211943L), ColorLong.fromArgb(4291211943L));
            case 12:
                return new PointerState(ColorLong.fromArgb(4293585389L), ColorLong.fromArgb(4294243574L), ColorLong.fromArgb(4283125864L), ColorLong.fromArgb(4283125864L));
            case 13:
                return new PointerState(ColorLong.fromArgb(4292663243L), ColorLong.fromArgb(4293321690L), ColorLong.fromArgb(4280625714L), ColorLong.fromArgb(4284043324L));
            case 14:
                return new PointerState(ColorLong.fromArgb(4292393086L), ColorLong.fromArgb(4293249445L), ColorLong.fromArgb(4281545523L), ColorLong.fromArgb(4288112132L));
            case 15:
                return new PointerState(ColorLong.fromArgb(4292009680L), ColorLong.fromArgb(4292009680L), ColorLong.fromArgb(4279509012L), ColorLong.fromArgb(4285502825L));
            case 16:
                return new PointerState(ColorLong.fromArgb(4294963186L), ColorLong.fromArgb(4294963186L), ColorLong.fromArgb(4286464072L), ColorLong.fromArgb(4289551720L));
            case 17:
                return new PointerState(ColorLong.fromArgb(4294769915L), ColorLong.fromArgb(4294769915L), ColorLong.fromArgb(4280690214L), ColorLong.fromArgb(4285756020L));
            case 18:
                return new PointerState(ColorLong.fromArgb(4282470498L), ColorLong.fromArgb(4283129201L), ColorLong.fromArgb(4294964966L), ColorLong.fromArgb(4294964966L));
            case 19:
                return new PointerState(ColorLong.fromArgb(4290561752L), ColorLong.fromArgb(4290561752L), ColorLong.fromArgb(4280690214L), ColorLong.fromArgb(4285756020L));
            case 20:
                // Ordinal 20 is the only theme that uses the stored custom colours.
                return new PointerState(this.customPageColor, this.customMenuColor, this.customTextColor, this.customTintColor);
            default:
                // Any other ordinal is reported through ErrorReporter.unexpected; if that call
                // returns, the caller gets null.
                ErrorReporter.unexpected();
                return null;
        }
    }

    public float getParagraphSpace() {
        return this.paragraphSpace;
    }

    /**
     * Combines the same 26 values in the same order as equals, folding each one into the running
     * result with the multiplier 31.
     */
    public int hashCode() {
        int result = this.themeStyle.hashCode();
        // Starts from themeStyle's hash; flipMode's hash is added and the sum multiplied by 31
        // before the helpers take over.
        result = (result * 31 + this.flipMode.hashCode()) * 31;
        result = FloatHashing.hashFloat(this.fontSizeSp, result, 31);
        result = FloatHashing.hashFloat(this.lineHeightSp, result, 31);
        result = FloatHashing.hashFloat(this.bodyTopSpace, result, 31);
        result = FloatHashing.hashFloat(this.bodyBottomSpace, result, 31);
        result = FloatHashing.hashFloat(this.smallTopSpace, result, 31);
        result = FloatHashing.hashFloat(this.smallBottomSpace, result, 31);
        result = FloatHashing.hashFloat(this.paragraphSpace, result, 31);
        result = FloatHashing.hashFloat(this.leftSpace, result, 31);
        result = FloatHashing.hashFloat(this.rightSpace, result, 31);
        result = FloatHashing.hashFloat(this.letterSpacingSp, result, 31);
        result = FloatHashing.hashFloat(this.firstLineIndentEm, result, 31);
        result = FloatHashing.hashFloat(this.fontWeightValue, result, 31);
        result = MiscHelpers.hashBoolean(result, 31, this.justifyText);
        // fontOption's hash is added and the sum multiplied by 31, in the same way as the flipMode
        // step.
        result = (result + this.fontOption.hashCode()) * 31;
        result = MiscHelpers.hashString(this.customFontPath, result, 31);
        result = MiscHelpers.hashString(this.customFontName, result, 31);
        result = FloatHashing.hashFloat(this.brightness, result, 31);
        result = MiscHelpers.hashBoolean(result, 31, this.brightnessOverrideEnabled);
        result = FloatHashing.hashInt(this.autoFlipSeconds, result, 31);
        result = MiscHelpers.hashLong(this.customPageColor, result, 31);
        result = MiscHelpers.hashLong(this.customMenuColor, result, 31);
        result = MiscHelpers.hashLong(this.customTextColor, result, 31);
        result = MiscHelpers.hashLong(this.customTintColor, result, 31);
        // The background path's hash is added last, with no further multiply by 31.
        return result + this.customBackgroundImagePath.hashCode();
    }

    public float getRightSpace() {
        return this.rightSpace;
    }

    /**
     * The label reads ReaderConfigState. The space and colour values go through FloatFormatter and
     * Color3, and the rest are concatenated as they are.
     */
    public String toString() {
        String bodyTopStr = FloatFormatter.format(this.bodyTopSpace);
        String bodyBottomStr = FloatFormatter.format(this.bodyBottomSpace);
        String smallTopStr = FloatFormatter.format(this.smallTopSpace);
        String smallBottomStr = FloatFormatter.format(this.smallBottomSpace);
        String paraStr = FloatFormatter.format(this.paragraphSpace);
        String leftStr = FloatFormatter.format(this.leftSpace);
        String rightStr = FloatFormatter.format(this.rightSpace);
        String pageColorStr = Color3.format(this.customPageColor);
        String menuColorStr = Color3.format(this.customMenuColor);
        String textColorStr = Color3.format(this.customTextColor);
        String tintColorStr = Color3.format(this.customTintColor);

        return "ReaderConfigState(themeStyle=" + this.themeStyle +
                ", flipMode=" + this.flipMode +
                ", fontSizeSp=" + this.fontSizeSp +
                ", lineHeightSp=" + this.lineHeightSp +
                ", bodyTopSpace=" + bodyTopStr +
                ", bodyBottomSpace=" + bodyBottomStr +
                ", smallTopSpace=" + smallTopStr +
                ", smallBottomSpace=" + smallBottomStr +
                ", paragraphSpace=" + paraStr +
                ", leftSpace=" + leftStr +
                ", rightSpace=" + rightStr +
                ", letterSpacingSp=" + this.letterSpacingSp +
                ", firstLineIndentEm=" + this.firstLineIndentEm +
                ", fontWeightValue=" + this.fontWeightValue +
                ", justifyText=" + this.justifyText +
                ", fontOption=" + this.fontOption +
                ", customFontPath=" + this.customFontPath +
                ", customFontName=" + this.customFontName +
                ", brightness=" + this.brightness +
                ", brightnessOverrideEnabled=" + this.brightnessOverrideEnabled +
                ", autoFlipSeconds=" + this.autoFlipSeconds +
                ", customPageColor=" + pageColorStr +
                ", customMenuColor=" + menuColorStr +
                ", customTextColor=" + textColorStr +
                ", customTintColor=" + tintColorStr +
                ", customBackgroundImagePath=" + this.customBackgroundImagePath + ")";
    }
}

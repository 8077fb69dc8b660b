/*
 * Applies one reader setting from a single-argument callback, with the setting chosen by
 * caseIndex, which is fixed at construction. The same index also picks the name and signature
 * strings handed to the base class, so the two static helpers and the switch in invoke must stay
 * in step. On invoke, the argument is cast to the type the chosen setting needs (Number, Boolean
 * or FontOption). It is then either handed to a ColorUtils helper, or written under a preference
 * key and copied into a new ReaderConfig that replaces the value held in state. Apart from its
 * three final fields the instance keeps nothing between calls, so it can be invoked any number of
 * times.
 */
package unnamed;

public final class TxtReaderPreferenceUpdater extends FunctionReferenceBase implements ValueCallback3 {
    // Selects which preference this reference updates.
    public final int caseIndex;
    /**
     * Supplies the preference store the direct-write cases edit and the screenMetrics limits used
     * to clamp the spacing values.
     */
    public final ReaderPreferences preferences;
    /**
     * Holds the current ReaderConfig; each direct-write case reads it at call time, copies it with
     * one value replaced and sets the copy back, so changes made by earlier calls carry over.
     */
    public final MutableState state;

    /**
     * Both strings for the base are derived from caseIndex through static helpers because the
     * super call runs before any field of this object is assigned.
     */
    public TxtReaderPreferenceUpdater(final ReaderPreferences preferences, final MutableState state, final int caseIndex) {
        super(1, ColorLong.class, referenceName(caseIndex), referenceSignature(caseIndex), 0);
        this.caseIndex = caseIndex;
        this.preferences = preferences;
        this.state = state;
    }

    /**
     * Maps each index to its update name; 0 and 3, 1 and 7, and 15 and 16 share a name, and any
     * index outside 0 to 16 falls back to updateLineHeight, as does 0.
     */
    private static String referenceName(final int caseIndex) {
        switch (caseIndex) {
            case 0:
            case 3:
                return "updateLineHeight";
            case 1:
            case 7:
                return "updateParagraphSpace";
            case 2:
                return "updateHorizontalSpace";
            case 4:
                return "updateFirstLineIndent";
            case 5:
                return "updateFontWeightValue";
            case 6:
                return "updateJustifyText";
            case 8:
                return "updateLeftSpace";
            case 9:
                return "updateRightSpace";
            case 10:
                return "updateBodyTopSpace";
            case 11:
                return "updateBodyBottomSpace";
            case 12:
                return "updateSmallTopSpace";
            case 13:
                return "updateSmallBottomSpace";
            case 14:
                return "updateLetterSpacing";
            case 15:
            case 16:
                return "updateFontOption";
            default:
                return "updateLineHeight";
        }
    }

    /**
     * Mirrors referenceName case for case, returning the full signature; the type after the last
     * parameter (F, Z or a font option class) tells whether the value is a float, a boolean or a
     * font option, so a new case needs an entry in both switches.
     */
    private static String referenceSignature(int caseIndex) {
        switch (caseIndex) {
            case 0:
            case 3:
                return "TxtReaderScreen$updateLineHeight(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 1:
            case 7:
                return "TxtReaderScreen$updateParagraphSpace(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 2:
                return "TxtReaderScreen$updateHorizontalSpace(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 4:
                return "TxtReaderScreen$updateFirstLineIndent(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 5:
                return "TxtReaderScreen$updateFontWeightValue(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 6:
                return "TxtReaderScreen$updateJustifyText(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;Z)V";
            case 8:
                return "TxtReaderScreen$updateLeftSpace(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 9:
                return "TxtReaderScreen$updateRightSpace(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 10:
                return "TxtReaderScreen$updateBodyTopSpace(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 11:
                return "TxtReaderScreen$updateBodyBottomSpace(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 12:
                return "TxtReaderScreen$updateSmallTopSpace(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 13:
                return "TxtReaderScreen$updateSmallBottomSpace(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 14:
                return "TxtReaderScreen$updateLetterSpacing(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
            case 15:
            case 16:
                return "TxtReaderScreen$updateFontOption(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/app/preferences/ReaderFontOption;)V";
            default:
                return "TxtReaderScreen$updateLineHeight(Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;F)V";
        }
    }

    @Override
    public final Object invoke(Object p0) {
        int caseIndex = this.caseIndex;
        // Every branch returns this same Unit value, so the result carries no data.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // Cases 0 and 3, and likewise 1 and 7, run identical code and leave both the storage
            // and the state update to ColorUtils.
            case 0:
                // Casting to Number and then calling floatValue accepts any boxed numeric type,
                // but a Boolean argument throws ClassCastException and a null argument throws
                // NullPointerException on unboxing.
                float fieldValue = ((Number) p0).floatValue();
                ColorUtils.updateLineHeight(this.preferences, this.state, fieldValue);
                return unit;
            case 1:
                float fieldValue2 = ((Number) p0).floatValue();
                ColorUtils.updateParagraphSpace(this.preferences, this.state, fieldValue2);
                return unit;
            case 2:
                float fieldValue3 = ((Number) p0).floatValue();
                // The lower bound is 8 and the upper bound comes from the screen metrics, so with
                // maxHorizontalSpaceDp of 48 an input of 4 becomes 8 and an input of 60 becomes
                // 48.
                float v = MathUtils.clamp(fieldValue3, 8.0f, this.preferences.screenMetrics.maxHorizontalSpaceDp);
                // One editor writes the same value to three keys, so left and right spacing are
                // reset to the shared horizontal value in a single apply.
                this.preferences.prefs.edit().putFloat("horizontal_space", v).putFloat("left_space", v).putFloat("right_space", v).apply();
                // The trailing int passed to copy$default differs per case along with where the
                // new value sits among the positional arguments, so moving a value to another
                // position means changing this int too.
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, fieldValue3, fieldValue3, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67107327));
                return unit;
            case 3:
                float fieldValue4 = ((Number) p0).floatValue();
                ColorUtils.updateLineHeight(this.preferences, this.state, fieldValue4);
                return unit;
            case 4:
                // The range is 0 to 2 inclusive, so 2.5 becomes 2.0 and -1 becomes 0 before the
                // value is stored and copied into the config.
                float v2 = MathUtils.clamp(((Number) p0).floatValue(), 0.0f, 2.0f);
                this.preferences.prefs.edit().putFloat("first_line_indent", v2).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, v2, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67104767));
                return unit;
            case 5:
                float fieldValue5 = ((Number) p0).floatValue();
                // Unlike the spacing cases, the weight value is passed through without any range
                // check.
                this.preferences.prefs.edit().putFloat("font_weight_value", fieldValue5).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, fieldValue5, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67100671));
                return unit;
            case 6:
                // This is the only case that needs a Boolean; a Number argument fails this cast.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                this.preferences.prefs.edit().putBoolean("justify_text", booleanValue).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, booleanValue, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67092479));
                return unit;
            case 7:
                float fieldValue6 = ((Number) p0).floatValue();
                ColorUtils.updateParagraphSpace(this.preferences, this.state, fieldValue6);
                return unit;
            case 8:
                float fieldValue7 = ((Number) p0).floatValue();
                // Uses the same bounds as the shared horizontal case, but only the left key is
                // written, and horizontal_space and right_space keep their stored values.
                this.preferences.prefs.edit().putFloat("left_space", MathUtils.clamp(fieldValue7, 8.0f, this.preferences.screenMetrics.maxHorizontalSpaceDp)).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, fieldValue7, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108351));
                return unit;
            case 9:
                float fieldValue8 = ((Number) p0).floatValue();
                // Right-side counterpart of the left case; horizontal_space and left_space keep
                // their stored values.
                this.preferences.prefs.edit().putFloat("right_space", MathUtils.clamp(fieldValue8, 8.0f, this.preferences.screenMetrics.maxHorizontalSpaceDp)).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, fieldValue8, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67107839));
                return unit;
            case 10:
                float fieldValue9 = ((Number) p0).floatValue();
                // Body spacing may go down to 0 and is capped by maxBodySpaceDp, so with a cap of
                // 40 an input of -5 becomes 0 and 55 becomes 40.
                this.preferences.prefs.edit().putFloat("body_top_space", MathUtils.clamp(fieldValue9, 0.0f, this.preferences.screenMetrics.maxBodySpaceDp)).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, fieldValue9, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108847));
                return unit;
            case 11:
                float fieldValue10 = ((Number) p0).floatValue();
                // Same bounds as the top case, written under its own key.
                this.preferences.prefs.edit().putFloat("body_bottom_space", MathUtils.clamp(fieldValue10, 0.0f, this.preferences.screenMetrics.maxBodySpaceDp)).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, fieldValue10, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108831));
                return unit;
            case 12:
                float fieldValue11 = ((Number) p0).floatValue();
                // The small top and bottom spaces are stored exactly as received, with no
                // clamping.
                this.preferences.prefs.edit().putFloat("small_top_space", fieldValue11).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, fieldValue11, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108799));
                return unit;
            case 13:
                float fieldValue12 = ((Number) p0).floatValue();
                this.preferences.prefs.edit().putFloat("small_bottom_space", fieldValue12).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, fieldValue12, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67108735));
                return unit;
            case 14:
                float fieldValue13 = ((Number) p0).floatValue();
                // This is the only range with a negative floor; with maxLetterSpacingSp of 1, an
                // input of -0.8 becomes -0.5 and 1.3 becomes 1.
                this.preferences.prefs.edit().putFloat("letter_spacing", MathUtils.clamp(fieldValue13, -0.5f, this.preferences.screenMetrics.maxLetterSpacingSp)).apply();
                this.state.setValue(ReaderConfig.copy$default((ReaderConfig) this.state.getValue(), null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, fieldValue13, 0.0f, 0.0f, false, null, 0.0f, 0, 0L, 0L, 0L, 0L, null, 67106815));
                return unit;
            case 15: {
                // The argument is cast, not converted, so a value of any other type fails here
                // before the helper runs.
                FontOption option = (FontOption) p0;
                ColorUtils.updateFontOption(this.preferences, this.state, option);
                return unit;
            }
            // Index 16, and any index outside 0 to 16, reaches this branch and is handled exactly
            // like 15.
            default: {
                FontOption option = (FontOption) p0;
                ColorUtils.updateFontOption(this.preferences, this.state, option);
                return unit;
            }
        }
    }
}

/*
 * Composable body of a progress panel: a column with a title line, then a row with an icon badge,
 * a weighted slider and a second icon badge, then a label under the row. The slider reads the
 * shared ProgressHolder. The three row callbacks are kept in the composer's remembered slots and
 * rebuilt only when a value they capture changes. The label shows a rounded percentage in Scroll
 * mode and a one-based position over total otherwise. Each node opened with startNode is closed by
 * a matching endGroup(true): the row first, then the column.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class ChapterProgressDialog implements AnyFunction2 {
    public final String title;
    public final long contentColor;
    public final FlipMode flipMode;
    /**
     * Highest valid zero-based position; the label clamps the rounded progress into 0..maxIndex
     * before adding one.
     */
    public final int maxIndex;
    /**
     * Used only as the label's denominator; it plays no part in clamping.
     */
    public final int total;
    public final long labelColor;
    public final ProgressHolder progress;
    public final SingleArgFunction onUpdate;
    public final SingleArgFunction onSelect;
    public final ValueRange sliderStyle;
    public final long timeout;

    public ChapterProgressDialog(String str, long j, FlipMode flipMode, int i, int i2, long j2, ProgressHolder progressHolder, SingleArgFunction onUpdate, SingleArgFunction onSelect, ValueRange sliderStyle, long j3) {
        this.title = str;
        this.contentColor = j;
        this.flipMode = flipMode;
        this.maxIndex = i;
        this.total = i2;
        this.labelColor = j2;
        this.progress = progressHolder;
        this.onUpdate = onUpdate;
        this.onSelect = onSelect;
        this.sliderStyle = sliderStyle;
        this.timeout = j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        ComposerBase composer = (ComposerBase) obj;
        int intValue = (Integer) obj2;
        // The second argument carries change bits. When shouldExecute reports nothing to redo,
        // skipToGroupEnd skips the whole body and the previous output stays as it was.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            IdentityModifier lazyHelperImpl = IdentityModifier.Instance;
            ModifierChain outerModifier = ComposeUtils.padEdges(lazyHelperImpl, 0.0f, 14.0f, 0.0f, 12.0f, 5);
            ColumnAlignment columnAlignment = ComposeKeys.columnAlignment;
            ColumnMeasurePolicyType columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, columnAlignment, composer, 48);
            long key = composer.compoundKeyHash;
            int hashCode = Long.hashCode(key);
            CompositionLocals locals = composer.getCurrentCompositionLocalMap();
            ModifierChain resolved = TextToolbarStrings.resolveModifier(composer, outerModifier);
            Theme2.Companion.getClass();
            composer.startNode();
            // While inserting, a fresh node comes from the factory; on recomposition the existing
            // node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(Placeholders.factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            // The set calls store measure policy, locals, key hash and modifier on the current
            // node; the row reuses the same setters.
            NodeListHelper.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeKeys.setLocals;
            NodeListHelper.set(setLocals, composer, locals);
            NodeSetter setCompositeKey = ComposeKeys.setCompositeKey;
            NodeListHelper.set(setCompositeKey, composer, Integer.valueOf(hashCode));
            NodeListHelper.afterKeyUpdate(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeListHelper.set(setModifier, composer, resolved);
            long n = BitsHelpers.sp(15);
            StandardFontWeight emphasis = StandardFontWeight.REGULAR_400;
            ModifierChain titleModifier = ComposeUtils.padAxes(SizeModifiers.fillWidth(lazyHelperImpl, 1.0f), 16.0f, 0.0f, 2);
            TextAlignment alignment = new TextAlignment(3);
            long color = this.contentColor;
            TextPanel.show(this.title, titleModifier, color, n, emphasis, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032);
            RowAlignment rowAlignment = ComposeKeys.rowAlignment;
            ModifierChain rowModifier = ComposeUtils.padEdges(SizeModifiers.fillWidth(lazyHelperImpl, 1.0f), 4.0f, 8.0f, 4.0f, 0.0f, 8);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
            long rowKey = composer.compoundKeyHash;
            int hashCode2 = Long.hashCode(rowKey);
            CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain resolvedRow = TextToolbarStrings.resolveModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.factory);
            } else {
                composer.useNode();
            }
            NodeListHelper.set(setMeasurePolicy, composer, rowPolicy);
            NodeListHelper.set(setLocals, composer, rowLocals);
            StringBuilderFloats.setCompositeKeyHash(hashCode2, composer, setCompositeKey, composer);
            NodeListHelper.set(setModifier, composer, resolvedRow);
            FlipMode flipMode = this.flipMode;
            // The non-short-circuit | makes every composer.changed call run on each pass, whatever
            // the earlier calls returned.
            boolean changed = composer.changed(flipMode.ordinal());
            ProgressHolder progressHolder = this.progress;
            boolean changed2 = changed | composer.changed(progressHolder);
            SingleArgFunction onUpdate = this.onUpdate;
            boolean changed3 = changed2 | composer.changed(onUpdate);
            int i = this.maxIndex;
            boolean changed4 = changed3 | composer.changed(i);
            SingleArgFunction onSelect = this.onSelect;
            boolean changed5 = changed4 | composer.changed(onSelect);
            Object previousAction = composer.rememberedValue();
            ComposerKey composerKey = ComposerEmpty.empty;
            // The action is rebuilt when any captured value changed or the slot still holds
            // ComposerEmpty.empty; otherwise the badge gets the same object as on the last pass.
            if (changed5 || previousAction == composerKey) {
                // This differs from the second badge's action only in the final 0, which is 1
                // there.
                previousAction = new ChapterProgressUpdater(flipMode, onUpdate, i, onSelect, progressHolder, 0);
                composer.updateRememberedValue(previousAction);
            }
            ThemeJson.IconBadge(6, color, (NoArgAction) previousAction, composer, true);
            // The slider value is read from the holder on each pass, while the onValue callback is
            // remembered per holder only.
            float h = progressHolder.get();
            String label = Strings.localize("章节页进度");
            boolean changed6 = composer.changed(progressHolder);
            Object valueCallback = composer.rememberedValue();
            if (changed6 || valueCallback == composerKey) {
                valueCallback = new ProgressCallback(progressHolder, 2);
                composer.updateRememberedValue(valueCallback);
            }
            SingleArgFunction onValue = (SingleArgFunction) valueCallback;
            // The seek callback does not capture the holder, so its change check leaves the holder
            // out.
            boolean changed7 = composer.changed(flipMode.ordinal()) | composer.changed(onUpdate) | composer.changed(onSelect) | composer.changed(i);
            Object seekCallback = composer.rememberedValue();
            if (changed7 || seekCallback == composerKey) {
                seekCallback = new SeekCallback(i, 3, flipMode, onUpdate, onSelect);
                composer.updateRememberedValue(seekCallback);
            }
            // A weight of 1 gives the slider the row space that the two badges leave.
            WeightElement weightElement = new WeightElement(1.0f, true);
            ThemeJson.ProgressSlider(h, this.sliderStyle, this.timeout, label, onValue, (SingleArgFunction) seekCallback, weightElement, (UiComposer) composer, 384, 0);
            boolean changed8 = composer.changed(flipMode.ordinal()) | composer.changed(progressHolder) | composer.changed(onUpdate) | composer.changed(i) | composer.changed(onSelect);
            Object nextAction = composer.rememberedValue();
            if (changed8 || nextAction == composerKey) {
                nextAction = new ChapterProgressUpdater(flipMode, onUpdate, i, onSelect, progressHolder, 1);
                composer.updateRememberedValue(nextAction);
            }
            ThemeJson.IconBadge(6, color, (NoArgAction) nextAction, composer, false);
            // Closes the row, so the label below is a direct child of the column.
            composer.endGroup(true);
            // Example in Scroll mode: a progress of 0.427 becomes 42.7. The localized template
            // prints it with no decimals as 43, using the default locale.
            if (flipMode == FlipMode.Scroll) {
                Object[] objArr = {Float.valueOf(progressHolder.get() * 100.0f)};
                Locale locale = Locale.getDefault();
                str = String.format(locale, Strings.localize("章节进度 %.0f%%"), Arrays.copyOf(objArr, 1));
            } else {
                // Example in other modes: a progress of 5.0 with maxIndex 9 and total 10 shows
                // 6/10. A progress of 12.0 is clamped to 9 and shows 10/10.
                str = (ColorUtilsKt.clamp(MathUtil.round(progressHolder.get()), 0, i) + 1) + "/" + this.total;
            }
            long n2 = BitsHelpers.sp(13);
            long n3 = BitsHelpers.sp(18);
            ModifierChain labelModifier = ComposeUtils.padEdges(SizeModifiers.fillWidth(lazyHelperImpl, 1.0f), 16.0f, 2.0f, 16.0f, 0.0f, 8);
            TextAlignment alignment2 = new TextAlignment(3);
            TextPanel.show(str, labelModifier, this.labelColor, n2, null, null, 0L, null, alignment2, n3, 0, false, 0, 0, null, null, composer, 24624, 48, 259048);
            // Closes the column opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitType.UNIT;
    }
}

/*
 * Four entry points go through ColumnLayoutPolicy.remember with vertical set to true, ignoring
 * changed. columnMeasurePolicy instead remembers a plain ColumnMeasurePolicy, built directly from
 * an already typed arrangement and HorizontalAlignment. Because that value comes from the same
 * remembered-slot pattern, it is rebuilt only when either input changes or the slot is empty.
 */
package unnamed;

/** Remembered column measure policies under more of their callers' names; see ColumnLayoutPolicy. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnLayoutPolicy create(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy of(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy measurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy columnPolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    /** The column policy class itself, remembered on the arrangement and alignment. */
    public static ColumnMeasurePolicy columnMeasurePolicy(ItemArrangement arrangement, HorizontalAlignment alignment,
            ComposerBase composer, int changed) {
        // The non-short-circuit | runs both changed checks on every call.
        boolean changedInputs = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (changedInputs || remembered == ComposerEmpty.EMPTY) {
            // The alignment is used as given, with no AlignmentBias wrapping, unlike the
            // ColumnLayoutPolicy constructor.
            remembered = new ColumnMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        // The cast holds as long as this slot only ever receives values stored by this method.
        return (ColumnMeasurePolicy) remembered;
    }
}

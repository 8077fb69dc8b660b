/*
 * Keeps the arguments of one of two composable calls so the runtime can replay the call as a
 * two-argument function. Each constructor fixes variant and fills the same fields. invoke casts
 * content back to the type that constructor took, ORs bit 0 into the stored changed bits, and
 * calls the renderer with the composer it receives. Both paths ignore invoke's changed argument
 * and return Unit.
 */
package unnamed;

/**
 * Two call shapes share one class. Variant 0 renders countRow using ValueCallback3 content, and
 * variant 1 renders countLabel using String content.
 * (R8 gave this class the name ComposableBlock, which the other files use for the runtime's
 * composable lambda; that name is now the lambda and this body lives on here.)
 */
public final class ComposableBlockImpl implements Function2 {
    /**
     * Only 0 or 1 comes from the constructors, and invoke treats every value other than 0 as
     * variant 1.
     */
    public final int variant;
    public final int number;
    public final long firstCount;
    public final long secondCount;
    /**
     * Holds a ValueCallback3 in variant 0 and a String in variant 1. A mismatch fails with
     * ClassCastException in invoke.
     */
    public final Object content;
    public final Modifier2 modifier;
    public final int flags;

    /**
     * In this variant, flags carries the changed bits and number is a real argument.
     */
    public ComposableBlockImpl(int number, long firstCount, long secondCount, ValueCallback3 text, Modifier2 modifier, int flags) {
        this.variant = 0;
        this.number = number;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.content = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object rememberedValue = this.content;
        switch (i) {
            case 0:
                ValueCallback3 snippet = (ValueCallback3) rememberedValue;
                Composer composer2 = (Composer) composer;
                // The OR forces bit 0 before updateChangedFlags sees the bits, so stored bits of 4
                // are passed on as 5.
                int rememberedValue2 = Bits.updateChangedFlags(this.flags | 1);
                Icons.countRow(this.number, this.firstCount, this.secondCount, snippet, this.modifier, composer2, rememberedValue2);
                return unit;
            default:
                String index = (String) rememberedValue;
                Composer composer3 = (Composer) composer;
                // In variant 1 the roles swap: number holds the changed bits and flags is passed
                // through as the extra trailing argument.
                int rememberedValue3 = Bits.updateChangedFlags(this.number | 1);
                MathUtils.countLabel(index, this.firstCount, this.secondCount, this.modifier, composer3, rememberedValue3, this.flags);
                return unit;
        }
    }

    /**
     * The last two ints are stored in number and flags, so invoke reads them in swapped roles.
     */
    public ComposableBlockImpl(String text, long chapterWordCount, long insightCount, Modifier2 textColor, int i, int i2) {
        this.variant = 1;
        this.content = text;
        this.firstCount = chapterWordCount;
        this.secondCount = insightCount;
        this.modifier = textColor;
        this.number = i;
        this.flags = i2;
    }
}

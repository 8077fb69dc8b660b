/*
 * Captures the arguments of one of two composable calls so the runtime can rerun that call as a
 * two-argument function. Each constructor writes caseIndex, six untyped slots, two ints and a
 * float, each in its own order. invoke reads the slots back, casts them to the types that
 * constructor took, works out the changed flags, and calls either ComparisonUtil.render or
 * WindowInsetsHelper.ReadingProgressBar with the composer it is handed. Every path returns Unit.
 */
package unnamed;

/**
 * One class serving two composable lambdas; caseIndex picks which constructor's arguments the
 * shared fields hold and which renderer invoke calls.
 * (R8 gave this class the name ContentFunction, which the other files use for the three-argument
 * content interface; that name is now the interface and this body lives on here.)
 */
public final class ContentFunctionImpl implements Function2 {
    /**
     * Only 0 or 1 comes from the constructors, and invoke sends every value other than 0 down the
     * case 1 path.
     */
    public final int caseIndex;
    /**
     * The six slots hold the constructor's objects in parameter order: effects through colors in
     * case 0, and the six lambdas in case 1.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final int page;
    public final int pageCount;
    public final float progress;

    /**
     * Case 0: page and pageCount hold the two changed-flag ints, not page numbers.
     */
    public ContentFunctionImpl(ScreenEffects effects, String message, Modifier3 modifier, ChapterList chapterList, ComposerKey chapterNumber, float progress, ContentColors colors, int changed, int changed1) {
        this.caseIndex = 0;
        this.page = changed;
        this.pageCount = changed1;
        this.firstArg = effects;
        this.secondArg = message;
        this.thirdArg = modifier;
        this.fourthArg = chapterList;
        this.fifthArg = chapterNumber;
        this.progress = progress;
        this.sixthArg = colors;
    }

    /**
     * Case 1: page, pageCount and progress hold chapterCount, changed and f.
     */
    public ContentFunctionImpl(int chapterCount, int changed, float f, Function1 changed1, Function0 isLoading, Function0 isLoadingPrevious, Function0 isLoadingNext, Function0 bookmarks, Function0 changed2, int contentPadding) {
        // The float goes into progress, the field case 0 also uses, so invoke reads it without a
        // cast.
        this.caseIndex = 1;
        this.page = chapterCount;
        this.pageCount = changed;
        this.progress = f;
        this.firstArg = changed1;
        this.secondArg = isLoading;
        this.thirdArg = isLoadingPrevious;
        this.fourthArg = isLoadingNext;
        this.fifthArg = bookmarks;
        this.sixthArg = changed2;
    }

    /**
     * The fields are cast back according to caseIndex, so each field must hold the type its case
     * expects.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object sixthArg = this.sixthArg;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (caseIndex) {
            case 0:
                ScreenEffects effects = (ScreenEffects) firstArg;
                String message = (String) secondArg;
                Modifier3 modifier = (Modifier3) thirdArg;
                ChapterList chapterList = (ChapterList) fourthArg;
                ComposerKey chapterNumber = (ComposerKey) fifthArg;
                ContentColors colors = (ContentColors) sixthArg;
                // Before rendering, changed is cast to Integer and touched, so a null or
                // non-Integer second argument throws here. Its value is not otherwise used.
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // Sets bit 0 of the stored flags before recomposition, e.g. 6 becomes 7.
                int updatedFlags = ComposerKt.updateChangedFlags(this.page | 1);
                // pageCount, the second changed int, is passed through untouched as the last
                // argument, and progress comes from its own float field.
                ComparisonUtil.render(effects, message, modifier, chapterList, chapterNumber, this.progress, colors, composer1, updatedFlags, this.pageCount);
                break;
            default:
                Function1 changed1 = (Function1) firstArg;
                Function0 isLoading = (Function0) secondArg;
                Function0 isLoadingPrevious = (Function0) thirdArg;
                Function0 isLoadingNext = (Function0) fourthArg;
                Function0 bookmarks = (Function0) fifthArg;
                Function0 changed2 = (Function0) sixthArg;
                Composer contentPadding = (Composer) composer;
                ((Integer) changed).getClass();
                // Case 1 passes a constant flag of 1 instead of stored flags.
                int updatedFlags2 = ComposerKt.updateChangedFlags(1);
                // page and pageCount arrive as stored (chapterCount, then changed), followed by
                // progress and the six lambdas in constructor order, then the composer and the
                // flags derived from the constant.
                WindowInsetsHelper.ReadingProgressBar(this.page, this.pageCount, this.progress, changed1, isLoading, isLoadingPrevious, isLoadingNext, bookmarks, changed2, contentPadding, updatedFlags2);
                break;
        }
        return unit;
    }
}

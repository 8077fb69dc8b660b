/*
 * Turns a single float ratio into a call to ColorUtils.jumpCurrentChapterToRatio. The constructor
 * captures a coroutine scope, a PendingScrollQueue and seven MutableState values, and invoke
 * unboxes the incoming Number and forwards it together with those values. The superclass receives
 * arity 1 along with a name and a signature string for the referenced function. classId picks a
 * switch branch in both the constructor and invoke, but every branch does the same work, so any
 * classId behaves the same.
 */
package unnamed;

/**
 * As a Function1 it is invoked with one boxed float and always returns Unit.
 */
public final class ChapterRatioJumpAction extends FunctionReferenceBase implements Function1, ValueCallback3 {
    /**
     * classId is read only to choose a switch branch; no result depends on its value.
     */
    public final int classId;
    public final CoroutineScope2 scope;
    public final MutableState firstState;
    public final PendingScrollQueue scrollController;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;

    public ChapterRatioJumpAction(CoroutineScope2 scope, MutableState firstState, PendingScrollQueue scrollController,
            MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState,
            MutableState sixthState, MutableState seventhState, int classId) {
        // Arity 1 matches the single ratio argument that invoke accepts.
        super(1, ColorLong.class, "jumpCurrentChapterToRatio",
                "TxtReaderScreen$jumpCurrentChapterToRatio(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/readerzen/ui/reader/LegadoNativeScrollController;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;F)V",
                0);
        this.classId = classId;
        // every variant captures the same values
        switch (classId) {
            case 1:
                this.scope = scope;
                this.firstState = firstState;
                this.scrollController = scrollController;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.fourthState = fourthState;
                this.fifthState = fifthState;
                this.sixthState = sixthState;
                this.seventhState = seventhState;
                return;
            default:
                this.scope = scope;
                this.firstState = firstState;
                this.scrollController = scrollController;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.fourthState = fourthState;
                this.fifthState = fifthState;
                this.sixthState = sixthState;
                this.seventhState = seventhState;
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                // The argument must be a Number, or a ClassCastException is thrown. A boxed 0.25f,
                // for example, is forwarded as ratio 0.25, with no clamping done here.
                float ratio = ((Number) value).floatValue();
                MutableState sixthState = this.sixthState;
                MutableState seventhState = this.seventhState;
                // The captured values are passed in constructor order with the ratio last, which
                // is the same order the signature string in the super call lists them.
                ColorUtils.jumpCurrentChapterToRatio(scope, this.firstState, scrollController, secondState, thirdState,
                        fourthState, fifthState, sixthState, seventhState, ratio);
                return unit;
            }
            default: {
                float ratio = ((Number) value).floatValue();
                MutableState sixthState = this.sixthState;
                MutableState seventhState = this.seventhState;
                ColorUtils.jumpCurrentChapterToRatio(scope, this.firstState, scrollController, secondState, thirdState,
                        fourthState, fifthState, sixthState, seventhState, ratio);
                return unit;
            }
        }
    }
}

/*
 * Holds fourteen values captured at construction. Each time it is invoked with a Composer, it
 * passes them in one fixed order to PlaybackUtils.PagedChapterItem, together with that Composer
 * and freshly computed changed flags, so the same call can be repeated with identical arguments.
 */
package unnamed;

public final class StyledLambda implements Function2 {
    /**
     * Every field is final and set only in the constructor, so repeated invocations pass the same
     * references and primitive values.
     */
    public final Item config;
    public final Slot leadingState;
    public final Slot trailingState;
    public final float cornerRadius;
    public final TextStyleSpec startColor;
    public final TextStyleSpec endColor;
    public final String startLabel;
    public final String endLabel;
    public final String hint;
    public final float elevation;
    public final Modifier3 shape;
    public final long durationMillis;
    public final Function2 content;
    public final Function1 onChange;

    /**
     * Each argument lands in the field at the same position, from config through onChange, which
     * is also the order invoke forwards them in.
     */
    public StyledLambda(
        Item component,
        Slot slotDelegate,
        Slot slotDelegate2,
        float f,
        TextStyleSpec textStyle,
        TextStyleSpec textStyle12,
        String string,
        String string2,
        String string3,
        float f2,
        Modifier3 modifierDef,
        long l,
        Function2 function2,
        Function1 function1,
        int flags
    ) {
        super();
        this.config = component;
        this.leadingState = slotDelegate;
        this.trailingState = slotDelegate2;
        this.cornerRadius = f;
        this.startColor = textStyle;
        this.endColor = textStyle12;
        this.startLabel = string;
        this.endLabel = string2;
        this.hint = string3;
        this.elevation = f2;
        this.shape = modifierDef;
        this.durationMillis = l;
        this.content = function2;
        this.onChange = function1;
    }

    /**
     * Replays the captured arguments into PlaybackUtils.PagedChapterItem in the order of its
     * parameter list, so the fields must stay in that order. The first argument must be a Composer
     * and the second is ignored. The changed flags are derived from 1 by
     * ComposerKt.updateChangedFlags.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Computed anew on each invocation as a local rather than kept in a field.
        int changed = ComposerKt.updateChangedFlags(1);
        PlaybackUtils.PagedChapterItem(
                this.config, 
                this.leadingState, 
                this.trailingState, 
                this.cornerRadius, 
                this.startColor, 
                this.endColor, 
                this.startLabel, 
                this.endLabel, 
                this.hint, 
                this.elevation, 
                this.shape, 
                this.durationMillis, 
                this.content, 
                this.onChange, 
                composer, 
                changed);

        // Callers of this Function2 always receive Unit.INSTANCE; anything PagedChapterItem
        // returns is discarded.
        return Unit.INSTANCE;
    }
}

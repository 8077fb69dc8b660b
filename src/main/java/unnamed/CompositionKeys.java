/*
 * Central table of shared constants: node setters, alignments, arrangements, the coroutine
 * exception-handler key and a few singletons, most of them repeated under many names. Each
 * repeated name refers to the same object as its source (UiAlignment, Arrangements, NodeSetter,
 * CtxKey), so == comparisons agree across names. The objects created in this class are sentinel,
 * textType, the two bottom-centre BoxAligns, exceptionHandlerKey, cacheLock and ALIGNMENT. Static
 * fields are initialised top to bottom, so a field that copies another must come after it.
 */
package unnamed;

/**
 * Holder of the node setters under the names the compiled code uses: each field is one of the
 * NodeSetter constants (measure policy, modifier, locals, key hash); NodeSetter is the class.
 * currentKeyHash is the composer's compound key hash.
 */
public final class CompositionKeys implements CtxKey {
    /** A unique marker for "no neighbour" in the links of the persistent ordered map (KeyedLocks). */
    public static final Object sentinel = new Object();
    /** The autofill content type of text (Compose's ContentDataType.Text: AUTOFILL_TYPE_TEXT); a text field's semantics set it. */
    public static final AndroidContentDataType textType = new AndroidContentDataType(android.view.View.AUTOFILL_TYPE_TEXT);
    /**
     * Same instance as textType. It is declared after textType, so the static initialiser has
     * already assigned the value it copies.
     */
    public static final AndroidContentDataType TEXT_FIELD_KEY = textType;

    /**
     * The key-hash setter, the same object as SET_KEY_HASH and every other hash-named setter field
     * here.
     */
    public static final NodeSetter COMPOSITE_HASH = NodeSetter.SET_KEY_HASH;
    /**
     * Same object as Root, START and the other start-named horizontal alignments below.
     */
    public static final HorizontalAlign Start = UiAlignment.START;
    /** Alignments under the names these callers use (UiAlignment holds the given ones). */
    public static final BoxAlign Center = UiAlignment.CENTER;
    /**
     * Identical instance to Center, so the two compare equal with ==.
     */
    public static final BoxAlign CenterAlignment = UiAlignment.CENTER;
    public static final BoxAlign TopStart = UiAlignment.TOP_START;
    /** The bottom-centre of a box: the button row laid over the bottom of a preview. */
    public static final BoxAlign OverlayAlignment = new BoxAlign(0.0F, 1.0F);
    /** The top-end corner of a box: a close button. */
    public static final BoxAlign CornerAlignment = UiAlignment.TOP_END;
    /**
     * CenterVertically and CenterVertical are one object. Neither is the RowCenter built for
     * ALIGNMENT, so an identity check against ALIGNMENT fails.
     */
    public static final VerticalAlign CenterVertically = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign CenterVertical = UiAlignment.CENTER_VERTICALLY;
    public static final HorizontalAlign CenterHorizontal = UiAlignment.CENTER_HORIZONTALLY;
    /** A column's default horizontal alignment: start. */
    public static final HorizontalAlign Root = UiAlignment.START;
    /** The constant key of a pointer-input handler that never restarts (Unit, as keys go). */
    public static final Object PointerKey = Unit.INSTANCE;
    /** The key of a coroutine context's job element (CtxKey.JOB); a job reports it as its key. */
    public static final CtxKey JobKey = CtxKey.JOB;
    /** The same job key (JobSupportBase.JOB_KEY, which CtxKey.JOB is) under its other name. */
    public static final JobSupportBase.JobKey JOB_KEY = JobSupportBase.JOB_KEY;
    /**
     * The context key of the program's coroutine exception handlers (ExceptionForwarder,
     * SafeExceptionHandler): the compiled code types it CompositionKeys, so it is the one instance
     * of this class, a context key. HANDLER_KEY is the same key.
     */
    public static final CompositionKeys exceptionHandlerKey = new CompositionKeys();
    /**
     * Assigned after exceptionHandlerKey, so it copies a non-null reference; declared earlier, it
     * would hold null.
     */
    public static final CompositionKeys HANDLER_KEY = exceptionHandlerKey;
    /**
     * Each of these fields holds one of four NodeSetter constants; for example, SET_PROVIDERS,
     * SetLocalMap and localsKey are all SET_LOCALS.
     */
    public static final NodeSetter HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter PROVIDERS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_MEASURE = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_PROVIDERS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetCompositeHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SetCompositionLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SetLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetLocalProviders = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SetModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SetProviders = NodeSetter.SET_LOCALS;
    /**
     * densityKey holds the key-hash setter, the same object as SET_KEY_HASH.
     */
    public static final NodeSetter densityKey = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter hashKey = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter hashSetter = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter keyHashKey = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter keyHashSetter = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter localMapKey = NodeSetter.SET_LOCALS;
    public static final NodeSetter localsKey = NodeSetter.SET_LOCALS;
    public static final NodeSetter localsSetter = NodeSetter.SET_LOCALS;
    public static final NodeSetter measurePolicyKey = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicySetter = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter modifierKey = NodeSetter.SET_MODIFIER;
    public static final NodeSetter modifierSetter = NodeSetter.SET_MODIFIER;
    public static final NodeSetter providersKey = NodeSetter.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setCompositionLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;

    /**
     * Private constructor; the only instance made in this class is exceptionHandlerKey.
     */
    private CompositionKeys() {
    }

    @Override
    public String toString() {
        // Identity check: the handler key prints "CoroutineExceptionHandler", and any other
        // instance would get Object's class-name-and-hash form.
        return this == exceptionHandlerKey ? "CoroutineExceptionHandler" : super.toString();
    }

    // Alignments, arrangements and node setters under the further names the compiled code uses.
    public static final VerticalAlign centerVertically = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign rowAlignment = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign CENTER_VERTICALLY = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign VERTICAL_ALIGNMENT = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign verticalAlignment = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign headerRowAlignment = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign gridRowAlignment = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign alignCenterVertically = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign ROW_ALIGN = UiAlignment.CENTER_VERTICALLY;
    /**
     * KEY_4 is the centre-vertical alignment, while KEY_0 to KEY_3 further down are node setters.
     */
    public static final VerticalAlign KEY_4 = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign CENTER_VERTICAL = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign ROW_VERTICAL = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign top = UiAlignment.TOP;
    public static final VerticalAlign alignTop = UiAlignment.TOP;
    public static final VerticalAlign topAlignment = UiAlignment.TOP;
    public static final VerticalAlign TOP = UiAlignment.TOP;
    public static final HorizontalAlign start = UiAlignment.START;
    public static final HorizontalAlign alignStart = UiAlignment.START;
    public static final HorizontalAlign START = UiAlignment.START;
    public static final HorizontalAlign startAlignment = UiAlignment.START;
    public static final HorizontalAlign columnAlignment = UiAlignment.START;
    public static final HorizontalAlign horizontalAlignment = UiAlignment.START;
    public static final HorizontalAlign START_ALIGNMENT = UiAlignment.START;
    /**
     * LAYOUT_KEY is the start horizontal alignment, the same object as START.
     */
    public static final HorizontalAlign LAYOUT_KEY = UiAlignment.START;
    public static final HorizontalAlign COLUMN_ALIGN = UiAlignment.START;
    public static final HorizontalAlign horizontalStart = UiAlignment.START;
    public static final HorizontalAlign HORIZONTAL_ALIGNMENT = UiAlignment.START;
    public static final HorizontalAlign COLUMN_HORIZONTAL = UiAlignment.START;
    public static final HorizontalAlign centerHorizontally = UiAlignment.CENTER_HORIZONTALLY;
    public static final HorizontalAlign CENTER_HORIZONTALLY = UiAlignment.CENTER_HORIZONTALLY;
    public static final HorizontalAlign alignmentKey = UiAlignment.CENTER_HORIZONTALLY;
    public static final BoxAlign topStart = UiAlignment.TOP_START;
    public static final BoxAlign TOP_START = UiAlignment.TOP_START;
    public static final BoxAlign alignTopStart = UiAlignment.TOP_START;
    /**
     * rootKey is the top-start box alignment, while Root above is the start horizontal alignment;
     * the two differ in type.
     */
    public static final BoxAlign rootKey = UiAlignment.TOP_START;
    public static final BoxAlign defaultAlignment = UiAlignment.TOP_START;
    public static final BoxAlign listAlignment = UiAlignment.TOP_START;
    public static final BoxAlign boxDefaultAlignment = UiAlignment.TOP_START;
    public static final BoxAlign FILL_ALIGNMENT = UiAlignment.TOP_START;
    public static final BoxAlign DEFAULT_ALIGNMENT = UiAlignment.TOP_START;
    public static final BoxAlign BOX_ALIGNMENT = UiAlignment.TOP_START;
    public static final BoxAlign CENTER_ALIGNMENT = UiAlignment.CENTER;
    public static final BoxAlign center = UiAlignment.CENTER;
    public static final BoxAlign alignCenter = UiAlignment.CENTER;
    public static final BoxAlign BoxAlignment = UiAlignment.CENTER;
    public static final BoxAlign contentAlignment = UiAlignment.CENTER;
    public static final BoxAlign boxContentAlignment = UiAlignment.CENTER;
    public static final BoxAlign boxCenterAlignment = UiAlignment.CENTER;
    public static final BoxAlign boxAlignment = UiAlignment.CENTER;
    public static final BoxAlign HINT_ALIGNMENT = UiAlignment.CENTER;
    public static final BoxAlign COVER_ALIGNMENT = UiAlignment.CENTER;
    public static final BoxAlign BUTTON_ALIGNMENT = UiAlignment.CENTER;
    public static final BoxAlign centerAlignment = UiAlignment.CENTER;
    public static final BoxAlign cardAlignment = UiAlignment.CENTER;
    public static final BoxAlign PARENT_ALIGNMENT = UiAlignment.CENTER;
    public static final BoxAlign centerStart = UiAlignment.CENTER_START;
    public static final BoxAlign CENTER_START = UiAlignment.CENTER_START;
    public static final BoxAlign centerEnd = UiAlignment.CENTER_END;
    public static final BoxAlign TOP_END = UiAlignment.TOP_END;
    public static final BoxAlign cornerIconAlignment = UiAlignment.TOP_END;
    public static final BoxAlign boxCornerAlignment = UiAlignment.TOP_END;
    public static final BoxAlign badgeAlignment = UiAlignment.TOP_END;
    /**
     * TEXT_ALIGNMENT is bottom-start, the only bottom-start field in this class.
     */
    public static final BoxAlign TEXT_ALIGNMENT = UiAlignment.BOTTOM_START;
    /**
     * A second BoxAlign(0, 1), separate from OverlayAlignment: the arguments match, but == between
     * the two is false.
     */
    public static final BoxAlign BOTTOM_CENTER = new BoxAlign(0.0F, 1.0F);
    public static final HorizontalArrangement ROW_START = Arrangements.START;
    /**
     * KEY_5 is the start row arrangement, the same object as ROW_START.
     */
    public static final HorizontalArrangement KEY_5 = Arrangements.START;
    public static final VerticalArrangement COLUMN_TOP = Arrangements.TOP;
    /**
     * CENTER is a horizontal arrangement, while CENTER_ALIGNMENT and center are box alignments.
     */
    public static final HorizontalArrangement CENTER = Arrangements.CENTER;
    /**
     * KEY_0 to KEY_3 in order: modifier, key hash, locals, measure policy.
     */
    public static final NodeSetter KEY_0 = NodeSetter.SET_MODIFIER;
    public static final NodeSetter KEY_1 = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter KEY_2 = NodeSetter.SET_LOCALS;
    public static final NodeSetter KEY_3 = NodeSetter.SET_MEASURE_POLICY;
    /** The cached sorted book list and its locale (BookListBuilder), guarded by cacheLock. */
    public static ItemCache itemCache;
    /**
     * Final, so every reader and writer of itemCache synchronizes on the same monitor object.
     */
    public static final Object cacheLock = new Object();

    /** The composer's compound key hash. */
    public static long currentKeyHash(Composer composer) {
        // Reads the composer's field directly; nothing is computed or cached here.
        return composer.compoundKeyHash;
    }

    /**
     * The vertical alignment of the note rows (NoteItemContent2): CenterVertically, read as an
     * AlignmentValue (in two axes it centres vertically at the start).
     */
    public static final AlignmentValue ALIGNMENT = new RowCenter();

    /**
     * A centre-vertical row alignment that also serves as a two-axis AlignmentValue. It passes 0
     * to VerticalAlign, the same bias that align hands to alignAxis.
     */
    static final class RowCenter extends VerticalAlign implements AlignmentValue {
        RowCenter() {
            super(0.0F);
        }

        @Override
        public long align(long size, long space, LayoutDirection layoutDirection) {
            // The x offset is always 0 and layoutDirection is ignored. Only the two heights reach
            // alignAxis, with bias 0, and its result fills the second half of the packed offset.
            return LayoutNodes.packSize(0, Alignment2D.alignAxis(0.0F, LayoutNodes.height(size), LayoutNodes.height(space)));
        }
    }
}

/*
 * A constant holder that exposes alignments, one shared key configuration, the four node setters
 * and two coroutine context keys under many field names. Most fields are aliases: each setter
 * field refers to one of only four NodeSetter objects, and most alignment fields refer to existing
 * UiAlignment objects. A reference comparison therefore treats, for example, SET_KEY, hash and
 * SetCompositeKeyHash as the same setter. New objects are created here only for defaultConfig, the
 * two context keys, BarAlignment, TOP_CENTER and BOTTOM_CENTER.
 */
package unnamed;

/**
 * Holder of the node setters under the names the compiled code uses: each field is one of the
 * NodeSetter constants (measure policy, modifier, locals, key hash); NodeSetter is the class.
 */
public final class ComposeKeys {
    /**
     * This is the same object as start, START, startAligned and the other start aliases below, not
     * a copy.
     */
    public static final HorizontalAlign Start = UiAlignment.START;
    /** The one key configuration every NodeElement2 hands its KeyHostNode. */
    public static final KeyConfig defaultConfig = new KeyConfig();
    public static final BoxAlign TopStart = UiAlignment.TOP_START;
    /** The reader's header sits at the top-end corner (it is padded on its end edge only). */
    public static final BoxAlign HeaderAlignment = UiAlignment.TOP_END;
    /** The reader's bottom bar: full width at the bottom-centre of the screen. */
    public static final BoxAlign BarAlignment = new BoxAlign(0.0F, 1.0F);
    /**
     * From here on, each field points at one of SET_KEY_HASH, SET_LOCALS, SET_MEASURE_POLICY or
     * SET_MODIFIER. Several names map to one setter, so adding a field only means choosing which
     * of the four it shares.
     */
    public static final NodeSetter HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter MODIFIER = NodeSetter.SET_MODIFIER;
    /**
     * Despite its name, SET_DENSITY is the locals setter; no separate density setter exists here.
     */
    public static final NodeSetter SET_DENSITY = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_KEY = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    /**
     * LAMBDA is the measure-policy setter itself, not a separate object.
     */
    public static final NodeSetter LAMBDA = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SetCompositionLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SetModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter hash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter hashKey = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter locals = NodeSetter.SET_LOCALS;
    public static final NodeSetter localsKey = NodeSetter.SET_LOCALS;
    public static final NodeSetter measurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicyKey = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter modifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter modifierKey = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setCompositeHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setCompositeKey = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setCompositionLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;

    /** The context key of jobs (JobSupportBase.JOB_KEY). */
    public static final JobSupportBase.JobKey JOB_KEY = JobSupportBase.JOB_KEY;
    /**
     * The key a program coroutine context (CoroutineCtx) holds its dispatcher, the continuation
     * interceptor, under. The dispatchers are kotlinx CoroutineDispatchers, which Kotlin contexts
     * find under kotlin.coroutines.ContinuationInterceptor.Key instead.
     */
    public static final CtxKey interceptorKey = new CtxKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    /** The key a frame clock (ChoreographerFrameClock) fills in a program coroutine context. */
    public static final CtxKey key = new CtxKey() {
        @Override
        public String toString() {
            return "MonotonicFrameClock";
        }
    };

    /**
     * It cannot be instantiated; every member is static.
     */
    private ComposeKeys() {
    }

    // Alignments, arrangements and node setters under the further names the compiled code uses.
    public static final VerticalAlign centerVertically = UiAlignment.CENTER_VERTICALLY;
    /**
     * CENTER_VERTICALLY and the next three names all refer to UiAlignment.CENTER_VERTICALLY.
     */
    public static final VerticalAlign CENTER_VERTICALLY = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign rowAlignment = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign RowAlignment = UiAlignment.CENTER_VERTICALLY;
    public static final VerticalAlign top = UiAlignment.TOP;
    public static final VerticalAlign TOP = UiAlignment.TOP;
    public static final HorizontalAlign start = UiAlignment.START;
    public static final HorizontalAlign startHorizontally = UiAlignment.START;
    public static final HorizontalAlign START = UiAlignment.START;
    public static final HorizontalAlign startAligned = UiAlignment.START;
    public static final HorizontalAlign columnAlignment = UiAlignment.START;
    public static final HorizontalAlign ColumnAlignment = UiAlignment.START;
    public static final HorizontalAlign CENTER_HORIZONTALLY = UiAlignment.CENTER_HORIZONTALLY;
    public static final HorizontalAlign centerAlignment = UiAlignment.CENTER_HORIZONTALLY;
    public static final BoxAlign TOP_START = UiAlignment.TOP_START;
    public static final BoxAlign topStart = UiAlignment.TOP_START;
    /**
     * CENTER, center, boxAlignment and BOX_ALIGNMENT are one object.
     */
    public static final BoxAlign CENTER = UiAlignment.CENTER;
    public static final BoxAlign center = UiAlignment.CENTER;
    public static final BoxAlign boxAlignment = UiAlignment.CENTER;
    public static final BoxAlign BOX_ALIGNMENT = UiAlignment.CENTER;
    public static final BoxAlign centerStart = UiAlignment.CENTER_START;
    public static final BoxAlign CENTER_START = UiAlignment.CENTER_START;
    public static final BoxAlign CENTER_END = UiAlignment.CENTER_END;
    /**
     * TOP_CENTER and BOTTOM_CENTER are built here instead of taken from UiAlignment. The first
     * value is the horizontal bias and the second the vertical, from -1 to 1, so (0, -1) is the
     * top centre.
     */
    public static final BoxAlign TOP_CENTER = new BoxAlign(0.0F, -1.0F);
    public static final BoxAlign BOTTOM_CENTER = new BoxAlign(0.0F, 1.0F);
    public static final BoxAlign BOTTOM_START = UiAlignment.BOTTOM_START;
    public static final BoxAlign BOTTOM_END = UiAlignment.BOTTOM_END;
}

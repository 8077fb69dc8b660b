package unnamed;

/**
 * Holder of the node setters under the names the compiled code uses: each field is one of the
 * NodeSetter constants (measure policy, modifier, locals, key hash); NodeSetter is the class.
 * currentKeyHash is the composer's compound key hash.
 */
public final class CompositionKeys {
    /** A unique marker for "no neighbour" in the links of the persistent ordered map (KeyedLocks). */
    public static final Object sentinel = new Object();

    public static final NodeSetter COMPOSITE_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter J = NodeSetter.SET_MODIFIER;
    public static final NodeSetter K = NodeSetter.SET_LOCALS;
    public static final NodeSetter L = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter M = NodeSetter.SET_KEY_HASH;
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
    public static final NodeSetter densityKey = NodeSetter.SET_LOCALS;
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

    private CompositionKeys() {
    }

    /** The composer's compound key hash. */
    public static long currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}

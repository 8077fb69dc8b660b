/*
 * Keeps an animated value in observable states: the shown value in stateHolder, the target in
 * targetValue, and a running flag. The static helpers act on a config passed in. beforeUpdate
 * clears the flag, resolveValue clamps a value to the optional bounds, and reload clears the flag
 * and then makes the shown value the target.
 */
package unnamed;

/**
 * An animatable value (Compose's Animatable): the value shown (stateHolder.valueState, read by
 * value/get/currentValue()), the value it is heading to (targetValue, also named currentValue
 * by the snap code), whether an animation runs, and optional bounds that every new value is
 * clamped to. snapTo is ValueUpdateLambda: beforeUpdate, resolveValue, then both states.
 */
public final class ProviderConfig {
    /** The running animation's state: the current value. */
    public static final class AnimationStateHolder {
        /**
         * Starts at the initial value. Nothing in this class writes it, so value() returns that
         * initial value until other code sets it.
         */
        public final ObservableState valueState;

        AnimationStateHolder(Object initial) {
            this.valueState = new ObservableState(initial);
        }
    }

    public final Object typeConverter;
    public final Object visibilityThreshold;
    public final String label;
    public final AnimationStateHolder stateHolder;
    public final ObservableState targetValue;
    public final ObservableState currentValue;
    /**
     * Starts false; beforeUpdate is the only writer shown here, and it only writes false.
     */
    public final ObservableState isRunning = new ObservableState(Boolean.FALSE);
    /**
     * Both bounds start null, meaning unbounded on that side. They can change at any time and are
     * read on every resolveValue call.
     */
    public Object lowerBound;
    public Object upperBound;

    public ProviderConfig(Object initialValue, Object typeConverter, Object visibilityThreshold, String label) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.label = label;
        this.stateHolder = new AnimationStateHolder(initialValue);
        this.targetValue = new ObservableState(initialValue);
        // The same ObservableState object as targetValue, so a value set through either field is
        // seen through both.
        this.currentValue = targetValue;
    }

    /** Kotlin's default-argument form: bit 4 leaves visibilityThreshold null, bit 8 the label. */
    public ProviderConfig(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        // Only bit 4 of mask is read, and the label is always "Animatable" here. Mask 4 gives a
        // null threshold, mask 0 keeps the given one.
        this(initialValue, typeConverter, (mask & 4) != 0 ? null : visibilityThreshold, "Animatable");
    }

    public Object value() {
        return stateHolder.valueState.getValue();
    }

    public Object get() {
        return value();
    }

    /**
     * Returns the shown value, not the field currentValue, which holds the target.
     */
    public Object currentValue() {
        return value();
    }

    /** Ends a running animation where it is. */
    public static void beforeUpdate(ProviderConfig config) {
        config.isRunning.setValue(Boolean.FALSE);
    }

    /** The value clamped to the bounds, when bounds are set and the values compare. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object resolveValue(ProviderConfig config, Object value) {
        // Values that are not Comparable pass through unclamped.
        if (value instanceof Comparable) {
            Comparable v = (Comparable) value;
            // Lower bound is checked first. With bounds 0 and 10, -3 gives 0, 12 gives 10 and 5
            // stays 5.
            if (config.lowerBound != null && v.compareTo(config.lowerBound) < 0) return config.lowerBound;
            if (config.upperBound != null && v.compareTo(config.upperBound) > 0) return config.upperBound;
        }
        return value;
    }

    /** Stops the animation: the value stays where it is and becomes the target. */
    public static void reload(ProviderConfig config) {
        // Clearing the flag first, then copying value() into the target, leaves the target equal
        // to the shown value.
        beforeUpdate(config);
        config.targetValue.setValue(config.value());
    }
}

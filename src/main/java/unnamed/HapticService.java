package unnamed;

/**
 * The haptic feedback a host provides under ServiceKeys.HAPTIC (HapticFeedback under the
 * name the touch handlers cast it to; DefaultHapticFeedback implements it).
 */
public interface HapticService extends HapticFeedback {
}

/*
 * One shared key object, so every indicator stores its range info under the same key; animate only
 * stores info there.
 */
package unnamed;

/**
 * Semantics of progress indicators: animate sets the node's progress (current value and range,
 * Compose's progressBarRangeInfo) on the semantics receiver.
 */
public final class AnimationHelpers {
    public static final AccessibilityKey progressBarRangeInfo = new AccessibilityKey("ProgressBarRangeInfo");

    private AnimationHelpers() {
    }

    public static void animate(SemanticsScope scope, FloatAnimation info) {
        scope.set(progressBarRangeInfo, info);
    }
}

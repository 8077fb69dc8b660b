/*
 * refreshBox wraps the content in a box whose modifier ends with a Pull element and draws a 2 dp
 * accent bar while refreshing. It reads density during composition and hands it to Pull, so the dp
 * threshold can be compared with pixel travel, and Pull keeps its per-gesture state in its own
 * fields between touch events.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Helpers of the shelf lists: sp is TextUnits.sp; refreshBox is the pull-to-refresh box around the
 * book list: it shows content and, while refreshing, a bar across its top in the accent color; a
 * finger pulled down over it (where the list has nothing to scroll back) and lifted past the
 * threshold calls onRefresh (Pull).
 */
public final class UiExtras {
    private UiExtras() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static void refreshBox(boolean refreshing, Callback0 onRefresh, Modifier modifier, Object state,
            Object indicatorAlignment, Object indicator, Object content, Composer composer, int changed) {
        // The replace group brackets everything below, so the matching endReplaceGroup must run on
        // every path.
        composer.startReplaceGroup(-1406380424);
        Function3<Object, Object, Object, Object> body = (scope, c, flags) -> {
            Composer bc = (Composer) c;
            // Content is emitted first, so the bar comes after it among the box's children.
            Composer.invokeLambda(content, scope, bc, 0);
            if (refreshing) {
                long accent = ((AppColors) bc.consume(LocalAppColors.key)).accent;
                Action full = () -> 1.0F;
                DividerComposables.divider(full, SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1.0F), 2.0F),
                        accent, 0L, 0, 0.0F, null, bc, 0, 8);
            }
            return Unit.INSTANCE;
        };
        // Read at composition time; a Pull built here keeps this density until a later composition
        // builds another.
        float density = ((Density) composer.consume(CompositionLocals.DENSITY)).getDensity();
        LayoutPrimitives.box(modifier.then(new Pull(onRefresh, density)), Alignment2D.TOP_CENTER, body, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * The pull: a finger that moves down past the touch slop takes the gesture; lifted with half
     * the distance pulled at least 80 dp (the pull-refresh threshold and drag ratio), it calls
     * onRefresh. A tap or an upward move is left to the content.
     */
    static final class Pull implements Modifier.PointerElement {
        final Callback0 onRefresh;
        final float density;
        private float downY;
        private boolean pulling;

        Pull(Callback0 onRefresh, float density) {
            this.onRefresh = onRefresh;
            this.density = density;
        }

        @Override
        public boolean onTouch(android.view.MotionEvent event, float x, float y, int width, int height) {
            switch (event.getActionMasked()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    // Each gesture starts fresh, and returning false on down leaves the press to
                    // the content, so taps still reach it.
                    downY = y;
                    pulling = false;
                    return false;
                case android.view.MotionEvent.ACTION_MOVE:
                    // Only downward travel counts, because y - downY is positive when the finger
                    // moves down; once set, pulling stays true until up or another ending action.
                    if (!pulling && y - downY > ComposeBuilders.VerticalScroll.TOUCH_SLOP) {
                        pulling = true;
                    }
                    return pulling;
                case android.view.MotionEvent.ACTION_UP:
                    boolean pulled = pulling;
                    pulling = false;
                    // Worked example: at density 2.75 the half-distance must reach 80 × 2.75 = 220
                    // px, which means 440 px of finger travel.
                    if (pulled && (y - downY) * 0.5F >= 80.0F * density) {
                        onRefresh.invoke();
                    }
                    return pulled;
                default:
                    // Any other action, such as cancel, ends the pull without refreshing and
                    // reports whether the gesture had been taken.
                    boolean taken = pulling;
                    pulling = false;
                    return taken;
            }
        }
    }
}

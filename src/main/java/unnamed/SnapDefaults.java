/*
 * A single shared instance, made at class load behind a private constructor; velocityThreshold
 * always returns 400.
 */
package unnamed;

/** The pager snapping defaults: a fling faster than 400 dp/s moves to the next page. */
public final class SnapDefaults implements SnapDefaultsValue {
    public static final SnapDefaults instance = new SnapDefaults();

    private SnapDefaults() {
    }

    @Override
    public float velocityThreshold() {
        return 400.0F;
    }
}

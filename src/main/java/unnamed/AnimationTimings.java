/*
 * Constant TimingSpec: cache sizes of 300 and 400, an age of 16.0 and an age in milliseconds of 0.
 */
package unnamed;

public final class AnimationTimings implements TimingSpec {
    @Override
    public final long getInvisibleCacheSize() {
        return 300L;
    }

    @Override
    public final long getMemoryCacheSize() {
        return 400L;
    }

    @Override
    public final float getAge() {
        return 16.0f;
    }

    @Override
    public final long getAgeMs() {
        return 0L;
    }

    public AnimationTimings() {
    }
}

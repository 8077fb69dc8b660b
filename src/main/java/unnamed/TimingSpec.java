/*
 * Read-only accessors; age is given both as a float and as whole milliseconds.
 */
package unnamed;

/**
 * Cache sizes and frame age that an animation layer works with.
 */
public interface TimingSpec {
    long getInvisibleCacheSize();

    long getMemoryCacheSize();

    float getAge();

    long getAgeMs();
}

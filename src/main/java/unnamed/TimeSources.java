/*
 * Both fields are built once, when the class first initializes, and every caller shares the same
 * instances.
 */
package unnamed;

/**
 * Shared clocks and defaults: clock is the wall clock; defaultInstance lazily gives the default
 * (classic-mint) theme package that code without a stored theme falls back to.
 */
public final class TimeSources {
    public static final TimeSource clock = new WebDavRequest.WallClock();
    public static final LazyValue defaultInstance = new LazyValue(new DefaultThemeSupplier(9));

    private TimeSources() {
    }
}

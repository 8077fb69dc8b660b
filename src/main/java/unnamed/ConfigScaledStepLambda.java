/*
 * An Action adapter that builds one ProgressUpdater up front and forwards each invoke to it.
 */
package unnamed;

/**
 * The "+" buttons of the reader spacing settings whose maximum depends on the screen class:
 * the same steps as ProgressUpdater (0 body top, 1 body bottom, 2 left, 3 right, 4 letter
 * spacing, 5 paragraph), capped by the screen's ReaderLayoutLimits.
 */
public final class ConfigScaledStepLambda implements Action {
    private final ProgressUpdater updater;

    public ConfigScaledStepLambda(ValueCallback3 callback, ReaderConfig config, Object screenLimits, int kind) {
        // screenLimits must be a ReaderLayoutLimits; any other object fails this cast at
        // construction, not at click time.
        this.updater = new ProgressUpdater(callback, config, (ReaderLayoutLimits) screenLimits, kind);
    }

    @Override
    public Object invoke() {
        return updater.invoke();
    }
}

/*
 * Holds a composition's latest content and forwards each new content to it until dispose is
 * called. After that, setContent returns early, so content set late never reaches the composition.
 */
package unnamed;

/**
 * Ties a composition to its owner's lifecycle (a wrapped composition): it keeps the latest content
 * and the lifecycle it observes, and once disposed it takes no more content.
 */
public final class LifecycleHolder {
    public final CompositionHost composition;
    public ComposableLambda3 content;
    public LifecycleTracker lifecycle;
    public boolean disposed;

    public LifecycleHolder(CompositionHost composition) {
        this.composition = composition;
    }

    /** Sets new content now, unless disposed. */
    public void setContent(ComposableLambda3 content) {
        if (disposed) return;
        this.content = content;
        composition.setContent(content);
    }

    public void dispose() {
        disposed = true;
        // Dropping the reference lets the last content be collected. The composition itself is not
        // told of the disposal here.
        content = null;
    }
}

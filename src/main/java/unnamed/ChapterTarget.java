/*
 * A positioning callback that writes each coordinates value it receives into the given state, so
 * readers of that state recompose when the element moves.
 */
package unnamed;

/**
 * Records where a laid-out element sits: the onPositioned callback stores the layout
 * coordinates it receives in the given state, so the reader can read the chapter's position.
 * The same callback as LambdaHolder's variant 23 (part c02), which CardComposables builds the
 * same way; the two can be folded into one class.
 */
public final class ChapterTarget implements Callback1 {
    public final ObservableState position;
    public final int variant;

    public ChapterTarget(ObservableState position, int variant) {
        this.position = position;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object coordinates) {
        // Each call overwrites the previous value, so the state holds the latest layout.
        this.position.setValue(coordinates);
        return Unit.INSTANCE;
    }
}

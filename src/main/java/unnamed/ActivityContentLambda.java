/*
 * Both the three-argument and the two-argument invoke go to one ContentLambda, built from the same
 * constructor arguments in the same order.
 */
package unnamed;

/**
 * Another name for ContentLambda's (first, kind, second) lambdas (kind 5: the PDF reader's book
 * content inside its theme). ContentLambda is final, so this one holds one and passes each call on.
 */
public final class ActivityContentLambda implements ContentFunction2, Function2 {
    public final ContentLambda target;

    public ActivityContentLambda(Object first, int kind, Object second) {
        // Each instance builds its own ContentLambda, so both call shapes share that one target.
        this.target = new ContentLambda(first, kind, second);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return target.invoke(first, second, third);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return target.invoke(composer, changed);
    }
}

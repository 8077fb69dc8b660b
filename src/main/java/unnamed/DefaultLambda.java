/*
 * No-op action that keeps its variant number; invoke ignores the variant and always returns Unit,
 * so every variant behaves the same.
 */
package unnamed;

/**
 * Default lambdas of optional parameters (variant 16: the metadata action of
 * ComparisonUtil.renderStateWithFallback when the caller passes none): they do nothing.
 */
public final class DefaultLambda implements Action {
    public final int variant;

    public DefaultLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

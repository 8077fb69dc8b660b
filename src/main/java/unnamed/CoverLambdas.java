/*
 * Keeps one shared action with nothing captured; calling it has no effect beyond returning Unit,
 * so every tile can reuse the same instance.
 */
package unnamed;

/**
 * Lambdas of the cover option grid that capture nothing. secondaryAction is a default cover
 * tile's long press: default covers have nothing to edit or delete, so it only reports Unit.
 */
public final class CoverLambdas {
    public static final NoArgAction secondaryAction = () -> Unit.INSTANCE;

    private CoverLambdas() {}
}

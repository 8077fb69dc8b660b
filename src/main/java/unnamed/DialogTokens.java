/*
 * Holds the width bounds and a function that applies them to a modifier, substituting a default
 * modifier for null.
 */
package unnamed;

/**
 * The alert dialog pane's size tokens: it is 280 to 560 dp wide with no minimum height.
 * defaultValue is the default pane constraint as a function of the caller's modifier (that
 * modifier limited to those widths), which SwitchLambda3 kind 2 reads before sizing its pane.
 * Inferred from the sizeIn call that follows that read.
 */
public final class DialogTokens {
    public static final float MIN_WIDTH = 280.0F;
    public static final float MAX_WIDTH = 560.0F;

    /**
     * The minimum height is 0, so only the width is bounded; a null modifier becomes the default
     * modifier limited to 280 to 560 dp.
     */
    public static final ValueCallback3 defaultValue = modifier ->
            SizeModifiers.sizeIn((Modifier3) (modifier == null ? Modifier2.Instance : modifier), MIN_WIDTH, 0.0F, MAX_WIDTH, 10);

    private DialogTokens() {
    }
}

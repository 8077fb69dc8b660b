/*
 * Passes its four dp values straight to PaddingSpec and adds nothing except the three interface
 * types it can stand in for.
 */
package unnamed;

/**
 * Fixed content padding in dp (start, top, end, bottom): a PaddingSpec that passes as
 * InnerPadding, ContentPadding and InsetPadding.
 */
public final class FixedPadding extends PaddingSpec implements InnerPadding, ContentPadding, InsetPadding {
    public FixedPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

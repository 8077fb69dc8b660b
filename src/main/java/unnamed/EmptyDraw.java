/*
 * Draw callback that calls drawContent on the given scope and adds nothing; variant has no effect
 * on behaviour.
 */
package unnamed;

/** A draw that adds nothing: it draws the content only (a border with nothing to draw). variant is the compiled form's spare number. */
public final class EmptyDraw implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public EmptyDraw(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scopeArg) {
        ((ComposeIcons.DrawScope) scopeArg).drawContent();
        return Unit.INSTANCE;
    }
}

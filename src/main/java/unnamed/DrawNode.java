/*
 * Node whose draw pass hands its scope to the replaceable onDraw function.
 */
package unnamed;

public final class DrawNode extends KeyHostView implements DrawHandler {
    public SingleArgFunction onDraw;

    @Override
    public final void onDraw(NodeDrawScope scope) {
        this.onDraw.invoke(scope);
    }
}

/*
 * Runs the block on the drawing scope first, then draws the node's content over whatever the block
 * drew.
 */
package unnamed;

public final class ActionSheetBinder extends ModifierNode implements DrawingNode {
    public ValueCallback3 block;

    @Override
    public final void draw(DrawingScope receiver) {
        this.block.invoke(receiver);
        receiver.drawContent();
    }

}

/*
 * Collects the result of a cached draw modifier's build block. The block reads size, layout
 * direction and density from the target node, then calls onDrawBehind or onDraw. Either call
 * stores the draw block and where it goes, and returns the scope for chaining; the last call wins.
 * Density and font scale are read from the target's density owner on every call, not stored.
 */
package unnamed;

/**
 * The scope of a cached draw modifier's build block: it gives the size, layout direction and
 * density of the node (target; delegate is the same node), and the block answers with the draw
 * block to run, either behind the content (onDrawBehind) or around it (onDraw). The result is
 * kept until the size or a read state changes.
 */
public final class DrawCacheScope implements Density {
    public final Target target;
    public final Target delegate;
    public Object drawBlock;
    public boolean behindContent;

    /** What the scope measures against: the node being drawn. */
    public interface Target {
        long size();

        LayoutDirection getLayoutDirection();

        Density getDensityOwner();
    }

    public DrawCacheScope(Target target) {
        this.target = target;
        // delegate and target are always the same object.
        this.delegate = target;
    }

    public float density() {
        return getDensity();
    }

    @Override
    public float getDensity() {
        // Read through on each call, so a change in the owner's density shows at once.
        return this.target.getDensityOwner().getDensity();
    }

    @Override
    public float getFontScale() {
        return this.target.getDensityOwner().getFontScale();
    }

    /** Draws block behind the content, which is drawn after it. */
    public DrawCacheScope onDrawBehind(Object block) {
        this.drawBlock = block;
        // true means the stored block draws first and the content follows it.
        this.behindContent = true;
        return this;
    }

    /** Draws with block, which decides itself where the content goes. */
    public DrawCacheScope onDraw(Object block) {
        this.drawBlock = block;
        this.behindContent = false;
        return this;
    }
}

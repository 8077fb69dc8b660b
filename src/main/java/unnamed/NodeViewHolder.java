/*
 * Keeps per-node state for a hosted Android view, plus a process-wide node-to-holder registry.
 * Construction registers the holder under its node so of finds it later; the setters then push the
 * composable's inputs onto the view or node, and setModifier and setDensity act only when the new
 * value is a different reference.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The holder of an AndroidView's view as its layout node knows it (ComparisonUtil.requireHolder):
 * ClickHandler's node factory makes the view with the composable's factory, hosts it in the
 * composition's view and lays it out at the node's bounds; the node's updaters (DispatchLambda3
 * kinds 1 to 7) then set what the composable passes: the update block (run on the view now and
 * whenever it is set again), the release block, the modifier (the node's modifier), the density,
 * the lifecycle owner and the saved-state registry owner.
 */
public class NodeViewHolder extends ViewFactoryHolder {
    /**
     * Weak keys let an entry disappear once nothing else holds its node; every access is
     * synchronized because WeakHashMap is not thread-safe.
     */
    private static final Map<ComposeUiNode, NodeViewHolder> BY_NODE = new WeakHashMap<>();

    public final ComposeUiNode node;
    public Modifier2 modifier = Modifier2.INSTANCE;
    public DataSource density;
    public BaseProvider lifecycleOwner;
    public SavedStateRegistryOwner savedStateRegistryOwner;

    public NodeViewHolder(Context context, View view, ComposeUiNode node) {
        super(context, view);
        this.node = node;
        synchronized (BY_NODE) {
            BY_NODE.put(node, this);
        }
    }

    /** The holder made for node, or null when the node hosts no view. */
    public static NodeViewHolder of(ComposeUiNode node) {
        synchronized (BY_NODE) {
            return BY_NODE.get(node);
        }
    }

    public void setUpdateBlock(ValueCallback3 block) {
        this.updateBlock = block;
        // The block runs on the view at once, then the holder refreshes; every later call with a
        // block reruns it the same way.
        block.invoke(view);
        refresh(this);
    }

    public void setReleaseBlock(ValueCallback3 block) {
        this.releaseBlock = block;
    }

    public void setModifier(Modifier2 modifier) {
        // Reference comparison: an equal but distinct modifier still reaches the node. The field
        // starts as Modifier2.INSTANCE, so passing that first changes nothing.
        if (modifier != this.modifier) {
            this.modifier = modifier;
            node.setModifier((Modifier) modifier);
        }
    }

    public void setDensity(DataSource density) {
        // density starts null, so the first non-null density set always triggers a refresh.
        if (density != this.density) {
            this.density = density;
            refresh(this);
        }
    }

    public void setLifecycleOwner(BaseProvider lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        this.savedStateRegistryOwner = owner;
    }
}

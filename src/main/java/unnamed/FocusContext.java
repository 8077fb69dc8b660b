/*
 * Keeps one active FocusNode and a registry of focus targets, and turns directional focus requests
 * into a choice of target. Targets join through register and leave through unregister; leaving
 * while active clears focus first. Every search first orders the targets by the layout tree found
 * through rootNode, which of() sets. The search then chooses a target by direction: by index for
 * next and previous, by tree nesting for enter and exit, and by a distance score for the four
 * sides. activate is the single place where isActive, focusState and the host view's Android focus
 * are changed together.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A composition's focus owner (FocusOwnerImpl), the one AndroidComposeView holds as its
 * focusOwner and provides as the focus manager local: the root focus node, the focus targets
 * attached in its host's layout tree (FocusNode registers itself on attach) and the node holding
 * focus (active). activate moves focus to a node (its isActive and focusState follow, and the host
 * view takes Android focus so keys reach it); clearFocus and setFlags take focus away (the host
 * view gives its focus up). moveFocus and focusSearch move by a FocusDirection value: next and
 * previous go through the targets in layout-tree order (depth first, a node before its children);
 * left, right, up and down to the nearest target whose bounds lie wholly on that side of the
 * focused one's (or of the rect given, or of the host's top-left when nothing has focus); enter to
 * the first target inside the focused node's layout node, exit to the nearest target around it.
 * It is the InvalidationOwner a focus NodeInvalidator queues its pass with; getActiveTarget and
 * refreshFocus are what that pass reads and calls.
 */
public final class FocusContext extends InvalidationOwner implements FocusController, FocusHolder, ScrollableController {
    /**
     * The root node is given this context as its owner in the constructor.
     */
    public final FocusNode root = new FocusNode();
    /**
     * Only activate should change this field, so that isActive and focusState stay in step with
     * it.
     */
    public FocusNode active;
    /** The host view (set by AndroidComposeView), or null outside one. */
    public View host;
    /** The host's root layout node, whose tree gives the targets' order. */
    public ComposeUiNode rootNode;
    /**
     * Kept in registration order; orderedTargets rebuilds the layout order from it on every
     * search.
     */
    private final ArrayList<FocusNode> targets = new ArrayList<>();

    public FocusContext() {
        root.owner = this;
    }

    /** The focus owner of the host at the top of a layout node's tree, or null. */
    public static FocusContext of(ComposeUiNode layoutNode) {
        // A null node has no tree to climb, so there is no owner to find.
        if (layoutNode == null) {
            return null;
        }
        ComposeUiNode top = layoutNode;
        // The climb goes up through parent links to the top node, which is the one the host
        // composer is attached to.
        while (top.parent != null) {
            top = top.parent;
        }
        if (top.hostComposer != null && top.hostComposer.view instanceof OwnerView) {
            Object owner = ((OwnerView) top.hostComposer.view).getFocusOwner();
            if (owner instanceof FocusContext) {
                ((FocusContext) owner).rootNode = top;
                return (FocusContext) owner;
            }
        }
        return null;
    }

    void register(FocusNode node) {
        // contains uses equals, so registering the same node twice has no effect.
        if (!targets.contains(node)) {
            targets.add(node);
        }
    }

    void unregister(FocusNode node) {
        // Focus is cleared before the node is removed, so its isActive and focusState are already
        // false once it leaves. The host view keeps its Android focus here.
        if (active == node) {
            activate(null);
        }
        targets.remove(node);
    }

    public void activate(FocusNode node) {
        // Activating the node that already has focus does nothing, so its focusState isn't set
        // again.
        if (active == node) {
            return;
        }
        if (active != null) {
            active.isActive = false;
            active.focusState.setValue(Boolean.FALSE);
        }
        active = node;
        if (node != null) {
            node.isActive = true;
            node.focusState.setValue(Boolean.TRUE);
            // Android focus is requested only when the host doesn't have it yet. The view is made
            // focusable, also in touch mode, first, so that the request can succeed.
            if (host != null && !host.hasFocus()) {
                host.setFocusable(true);
                host.setFocusableInTouchMode(true);
                host.requestFocus();
            }
        }
    }

    @Override
    public void clearFocus(boolean force) {
        // Forwards to setFlags with the exit direction and refreshEvents set, passing force
        // through.
        setFlags(FocusDirection.EXIT, force, true);
    }

    /**
     * Clears focus (FocusOwner.clearFocus): the active node loses it and the host view gives up
     * Android focus. direction is the direction focus leaves in (exit); force and refreshEvents
     * change nothing here, as no node can refuse to give focus up. True when a node had focus.
     */
    @Override
    public boolean setFlags(int direction, boolean force, boolean refreshEvents) {
        // This is read before activate(null) runs, because afterwards active is always null.
        boolean had = active != null;
        activate(null);
        if (host != null && host.hasFocus()) {
            host.clearFocus();
        }
        return had;
    }

    @Override
    public boolean moveFocus(int direction) {
        // The single-argument form always wraps around at the ends.
        return moveFocus(direction, true);
    }

    /**
     * Moves focus in direction; next and previous start again at the other end when wrapAround
     * is set and the end is reached. True when a target took focus.
     */
    @Override
    public boolean moveFocus(int direction, boolean wrapAround) {
        FocusNode found = find(direction, null, wrapAround);
        // The target found still has to accept through requestFocus, so a target that turns focus
        // down makes this return false.
        return found != null && found.requestFocus();
    }

    @Override
    public FocusNode getActiveNode() {
        return active;
    }

    /** The node holding focus, or null (the focus invalidation pass reads it under this name). */
    public FocusNode getActiveTarget() {
        return active;
    }

    /**
     * Brings the host in line with the focus state after a focus invalidation pass: when no node
     * holds focus, the host view gives its Android focus up.
     */
    public void refreshFocus() {
        if (active == null && host != null && host.hasFocus()) {
            host.clearFocus();
        }
    }

    /**
     * Searches the target focus would move to and hands it to onFound, whose Boolean answer
     * (whether it took focus) is returned; false when there is no target in that direction.
     * previouslyFocusedRect (host coordinates) is where to start when nothing here has focus.
     */
    @Override
    public Boolean focusSearch(int direction, UpdateInfo previouslyFocusedRect, UnaryFunction onFound) {
        FocusNode found = find(direction, previouslyFocusedRect, false);
        if (found == null) {
            return Boolean.FALSE;
        }
        Object result = onFound.invoke(found);
        // If onFound gives back anything other than a Boolean, the result is null rather than
        // false.
        return result instanceof Boolean ? (Boolean) result : null;
    }

    private FocusNode find(int direction, UpdateInfo from, boolean wrapAround) {
        // With no targets registered, every direction finds nothing.
        List<FocusNode> ordered = orderedTargets();
        if (ordered.isEmpty()) {
            return null;
        }
        // When nothing has focus, index is -1, so next starts at the first target and previous at
        // the last.
        int index = active != null ? ordered.indexOf(active) : -1;
        switch (direction) {
            case FocusDirection.NEXT:
                // Example: with targets [A, B, C] and C active, index + 1 is 3, which is not below
                // 3. Next then wraps to A, but only if wrapAround is set and A isn't the active
                // node itself.
                if (index + 1 < ordered.size()) {
                    return ordered.get(index + 1);
                }
                return wrapAround && ordered.get(0) != active ? ordered.get(0) : null;
            case FocusDirection.PREVIOUS:
                // Previous from the first target, with index 0, gives null unless wrapAround is
                // set. With nothing focused it always goes to the last target.
                if (index > 0) {
                    return ordered.get(index - 1);
                }
                if (index < 0 || wrapAround) {
                    FocusNode last = ordered.get(ordered.size() - 1);
                    return last != active ? last : null;
                }
                return null;
            case FocusDirection.ENTER:
                // With nothing focused, enter takes the first target in tree order.
                if (active == null) {
                    return ordered.get(0);
                }
                // isInside counts the active node's own layout node as inside. So another target
                // on the same layout node, or on a descendant, is found first in tree order.
                for (FocusNode node : ordered) {
                    if (node != active && isInside(node.layoutNode, active.layoutNode)) {
                        return node;
                    }
                }
                return null;
            case FocusDirection.EXIT:
                if (active == null) {
                    return null;
                }
                // Exit climbs from the active node's own layout node up through its ancestors. At
                // each level it takes the last target in order on exactly that node, so a sibling
                // target on the same node wins over targets on the parents.
                for (ComposeUiNode n = active.layoutNode; n != null; n = n.parent) {
                    for (int i = ordered.size() - 1; i >= 0; i--) {
                        FocusNode node = ordered.get(i);
                        if (node != active && node.layoutNode == n) {
                            return node;
                        }
                    }
                }
                return null;
            default:
                return nearest(direction, ordered, from);
        }
    }

    /** The nearest target wholly on the given side (3 left, 4 right, 5 up, 6 down). */
    private FocusNode nearest(int direction, List<FocusNode> ordered, UpdateInfo from) {
        Rect start;
        // The start is the focused node's bounds if there is one, then the rect given, then an
        // empty rect at the host's top-left.
        if (active != null) {
            start = bounds(active.layoutNode);
        } else if (from != null) {
            start = new Rect((int) from.left, (int) from.top, (int) from.right, (int) from.bottom);
        } else {
            start = new Rect(0, 0, 0, 0);
        }
        FocusNode best = null;
        long bestScore = Long.MAX_VALUE;
        for (FocusNode node : ordered) {
            // The active node is never its own neighbour.
            if (node == active) {
                continue;
            }
            Rect r = bounds(node.layoutNode);
            int major;
            int minor;
            switch (direction) {
                case FocusDirection.LEFT:
                    major = start.left - r.right;
                    minor = r.centerY() - start.centerY();
                    break;
                case FocusDirection.RIGHT:
                    major = r.left - start.right;
                    minor = r.centerY() - start.centerY();
                    break;
                case FocusDirection.UP:
                    major = start.top - r.bottom;
                    minor = r.centerX() - start.centerX();
                    break;
                case FocusDirection.DOWN:
                    major = r.top - start.bottom;
                    minor = r.centerX() - start.centerX();
                    break;
                default:
                    return null;
            }
            // A negative distance means the target overlaps the start, or lies partly or wholly on
            // the other side, so it isn't wholly on the requested side and is skipped.
            if (major < 0) {
                continue;
            }
            // As Android's FocusFinder weighs them: the distance along the direction counts
            // thirteen times the square of the distance across it.
            long score = 13L * major * major + (long) minor * minor;
            // Example: a target 30 px to the right and 10 px off-centre scores 13*900+100 = 11800,
            // and one 10 px right and 40 px off scores 1300+1600 = 2900, so the second wins. The
            // comparison is strict, so on a tie the first target in tree order is kept.
            if (score < bestScore) {
                bestScore = score;
                best = node;
            }
        }
        return best;
    }

    /** The attached targets in layout-tree order; those outside the tree last, as registered. */
    private List<FocusNode> orderedTargets() {
        ArrayList<FocusNode> result = new ArrayList<>();
        // Without a rootNode there is no tree to walk, so the result stays in registration order.
        if (rootNode != null) {
            IdentityHashMap<ComposeUiNode, List<FocusNode>> byNode = new IdentityHashMap<>();
            for (FocusNode node : targets) {
                // Targets that share a layout node are grouped under it in registration order; the
                // identity map keys nodes by reference, not by equals.
                if (node.layoutNode != null) {
                    byNode.computeIfAbsent(node.layoutNode, k -> new ArrayList<>()).add(node);
                }
            }
            collect(rootNode, byNode, result);
        }
        // Targets with no layout node, or on a node that the walk from rootNode doesn't reach, are
        // added at the end in registration order.
        for (FocusNode node : targets) {
            if (!result.contains(node)) {
                result.add(node);
            }
        }
        return result;
    }

    private static void collect(ComposeUiNode n, IdentityHashMap<ComposeUiNode, List<FocusNode>> byNode,
            List<FocusNode> out) {
        // A node's own targets come before any of its children's, which gives depth-first order
        // with the parent first.
        List<FocusNode> here = byNode.get(n);
        if (here != null) {
            out.addAll(here);
        }
        for (ComposeUiNode child : n.children) {
            collect(child, byNode, out);
        }
    }

    private static boolean isInside(ComposeUiNode node, ComposeUiNode container) {
        // The walk starts at node itself, so a node counts as inside itself.
        for (ComposeUiNode n = node; n != null; n = n.parent) {
            if (n == container) {
                return true;
            }
        }
        return false;
    }

    /** A layout node's bounds in its host's coordinates. */
    private static Rect bounds(ComposeUiNode node) {
        // A missing layout node gives an empty rect at the origin, so such a target is measured as
        // if it sat at the host's top-left.
        if (node == null) {
            return new Rect(0, 0, 0, 0);
        }
        int left = 0;
        int top = 0;
        // The node's x and y offsets are added to those of every ancestor up to the top, so x and
        // y are read as offsets within the parent. The width and height are the node's own.
        for (ComposeUiNode n = node; n != null; n = n.parent) {
            left += n.x;
            top += n.y;
        }
        return new Rect(left, top, left + node.width, top + node.height);
    }
}

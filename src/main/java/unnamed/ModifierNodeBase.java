/*
 * Gives a modifier node an attached flag, its layout node and a coroutine scope tied to
 * attachment. onAttach and onDetach flip the flag, and onDetach also cancels the scope and drops
 * it. Because the scope is dropped, a later coroutineScope call builds a new live scope rather
 * than returning the cancelled one. The scope runs on a supervisor job, so a failing child
 * coroutine does not cancel its siblings.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A modifier node that knows whether it is attached, which layout node it sits in and has a
 * coroutine scope of its own (Compose's Modifier.Node coroutineScope): the scope is made on first
 * use, on the program's main dispatcher (CoroutineHelpers.MAIN), and cancelled when the node
 * detaches. Subclasses that override onAttach/onDetach call super. It is the node that reads
 * composition locals where it sits (CompositionLocalReader, through layoutNode), so it is the
 * LayoutAwareNode and DrawAwareNode that ActionRunner 17 and 19 read a local at.
 */
public abstract class ModifierNodeBase extends ModifierNode implements LayoutAwareNode, DrawAwareNode {
    public boolean attached;
    /** The layout node this node belongs to, set by whoever attaches it; null while unattached. */
    public ComposeUiNode layoutNode;
    private CoroutineScope scope;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        // A node whose scope was never requested has nothing to cancel. Setting the field to null
        // afterwards lets a reattached node get a fresh scope.
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    public final CoroutineScope coroutineScope() {
        if (scope == null) {
            // SupervisorJob(null) has no parent, so only onDetach cancels it. Adding MAIN makes
            // the coroutines launched in the scope dispatch on the main dispatcher.
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(CoroutineHelpers.MAIN));
        }
        return scope;
    }

    /** The same scope as the program's scope type (Launch.start takes one). */
    public final CoroutineScope2 getCoroutineScope() {
        final CoroutineScope node = coroutineScope();
        // The returned view is bound to the scope that exists now. If the node later detaches and
        // creates a new scope, this view still reports the old scope's context.
        return node::getCoroutineContext;
    }

    /** Whether the job of this node's scope has not been cancelled (false before first use). */
    public final boolean scopeActive() {
        // Checks for null first, so calling this before the scope's first use does not create a
        // scope.
        return scope != null && JobKt.isActive(scope.getCoroutineContext());
    }
}

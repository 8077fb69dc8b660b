/*
 * Gathers static helpers on kotlinx.coroutines and the platform Typeface. createScope builds a
 * cancellable scope from a context, cancelScope cancels one, and runScoped suspends the caller
 * while a block runs in a child scope; the other methods only forward to these three. The
 * overloads that take the app's Function2 wrap it in a Kotlin Function2 lambda before they reach
 * runScoped. The three Marker constants are distinct objects that compare by identity, since
 * Marker keeps Object's equals. The header and footer slot lambdas are built once, when the class
 * loads, and every caller shares them.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * A merged static class (AbstractStreamWrapper extends it): coroutine scope helpers built on
 * kotlinx.coroutines (a scope from a context, cancelling a scope, running a block in a child
 * scope), the markers a job's completing step returns, and loading a typeface from a font file.
 */
public class FileSourceOpener {
    /** A job's completing step found it already complete. */
    public static final Object DONE = new Marker("COMPLETING_ALREADY");
    /** A job's completing step handed completion to its waiting children. */
    public static final Object HANDLED = new Marker("COMPLETING_WAITING_CHILDREN");
    /** A job's state changed during the completing step; read it again. */
    public static final Object RETRY = new Marker("COMPLETING_RETRY");

    /** A named marker object. */
    static final class Marker {
        /**
         * Returned by toString, so a marker shows as its name when it is logged or printed.
         */
        final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    protected FileSourceOpener() {
    }

    /** A scope over context; a context without a job gets a new one, so the scope can be cancelled. */
    public static CoroutineScopeHolder createScope(CoroutineContext context) {
        // Looks the job up by its key, because without a job cancelScope would have nothing to
        // cancel. Example: a context holding only a dispatcher gets a fresh Job with no parent, so
        // the scope becomes a new root.
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job(null));
        }
        return new CoroutineScopeHolder(context);
    }

    public static CoroutineScopeHolder newScope(CoroutineContext context) {
        return createScope(context);
    }

    /** Cancels the scope's job (and so every coroutine in it). */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * Forwards to cancelScope with the same scope and cause.
     */
    public static void open(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        cancelScope(scope, cause);
    }

    /**
     * Runs block in a child scope of the caller (coroutineScope { }): it returns when block and
     * everything it launched are done; the suspension marker is returned while it runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Suspends the caller through continuation and returns either the block's result or the
        // suspension marker; if any child fails, the others are cancelled and the failure is
        // rethrown here.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    @SuppressWarnings("rawtypes")
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return runScoped(block, continuation);
    }

    /** coroutineScope for a suspend block typed as the app's own Function2 (same invoke shape). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object coroutineScope(Function2 block, kotlin.coroutines.Continuation continuation) {
        // The app's Function2 has the same invoke shape but is a different type, so it is wrapped
        // in a Kotlin Function2 lambda that passes both arguments on unchanged.
        kotlin.jvm.functions.Function2 body = (scope, cont) -> block.invoke(scope, cont);
        return runScoped(body, continuation);
    }

    @SuppressWarnings("rawtypes")
    public static Object withScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return runScoped(block, continuation);
    }

    /**
     * withScope for a pointer-input handler: the handler's handle is the receiver the caller runs
     * for; the block runs in a child coroutine scope (coroutineScope { }) as above.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withScope(ScopedHandle handle, Function2 block, kotlin.coroutines.Continuation continuation) {
        // Wrapped the same way as in coroutineScope(Function2, ...); the block receives the child
        // scope, not handle.
        kotlin.jvm.functions.Function2 body = (scope, cont) -> block.invoke(scope, cont);
        return runScoped(body, continuation);
    }

    /** The typeface in a font file (TTF/OTF). */
    public static Typeface fromFile(File file) {
        // Nothing is cached here, so every call reads the font file again.
        return Typeface.createFromFile(file);
    }

    /**
     * The fixed slots of a two-action list (ComposeBlockLambda2 mode 0): header is the 12 dp gap
     * between the primary and the secondary content, footer the list's 24 dp trailing spacer.
     * Inferred from their place in the slot order; they take nothing from the caller.
     */
    public static final ComposableLambda3 header = new ComposableLambda3(-1013845233, false,
            (ContentFunction3) (scope, composer, changed) -> {
                // Emits only a 12 dp tall spacer on the identity modifier, so the slot adds
                // vertical space and no content.
                LayoutBuilder.spacer((Composer) composer, SizeModifiers.height(IdentityModifier.Instance, 12.0F));
                return Unit.INSTANCE;
            });
    /**
     * Points at the spacer item already held by CollectionUtils2 instead of building its own
     * lambda, so both names refer to one instance.
     */
    public static final ComposableLambda3 footer = CollectionUtils2.spacerItem;
}

/*
 * Gives a function reference an arity, a receiver kept as target, and a kind that picks the body
 * of the zero-argument invoke. The five-argument constructor makes an unbound reference with kind
 * -1, so its subclasses must override invoke. The seven-argument constructor passes the receiver
 * both to FunctionReferenceAdapter and into target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A reference to a named function (Kotlin's FunctionReference): arity, owner class, name and JVM
 * signature, optionally bound to a receiver. Subclasses such as CloseReaderAction supply invoke();
 * the references that the compiled UI builds directly pick their target by kind:
 * 5 is TextContextMenuSource.data(), 8 is BookImportTasks.clearFinished(). One thing with
 * FunctionReferenceAdapter (the callable-reference base), which it extends.
 */
public class FunctionReference extends FunctionReferenceAdapter implements Action, CompositionCallback {
    public final int arity;
    public final Object target;
    /**
     * -1 from the five-argument constructor; only 5 and 8 have bodies in invoke.
     */
    public final int kind;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, -1);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(receiver, owner, name, signature, flags);
        this.arity = arity;
        this.target = receiver;
        this.kind = kind;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // Returns whatever data() gives, so the caller receives that value and not Unit.
                return ((TextContextMenuSource) target).data();
            case 8: {
                // clearFinished: drop every task whose status is done, saving at once.
                ((BookImportTasks) target).updateTasks(value -> {
                    // Builds a new list rather than removing in place; the kept steps stay in
                    // their original order.
                    List<ImportStep> kept = new ArrayList<>();
                    // This unchecked cast holds only if updateTasks hands the block a List of
                    // ImportStep; anything else throws ClassCastException during the loop.
                    for (ImportStep step : (List<ImportStep>) value) {
                        if (!step.status.isDone()) kept.add(step);
                    }
                    return kept;
                }, true);
                return Unit.INSTANCE;
            }
            default:
                // Kind -1 lands here too, so subclasses built with the five-argument constructor
                // must override invoke.
                throw new UnsupportedOperationException("no target for function reference kind " + kind);
        }
    }
}

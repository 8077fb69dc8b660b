/*
 * Adds an arity and a kind to a bound function reference; kind picks the body of the zero-argument
 * invoke. Both public shortcut constructors forward to the seven-argument one with kind -1. That
 * one hands receiver, owner, name, signature and flags to CallableRef. So only references built
 * with kind 14 or 15 act on their own, and every other reference needs a subclass that overrides
 * invoke. Equality adds arity to CallableRef's comparison.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity;
import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;

/**
 * A function reference (Kotlin's FunctionReferenceImpl): a CallableRef with the arity of the
 * function. Subclasses (BookOpenAction; FunctionReferenceBase is another name for this class and
 * should extend it) supply invoke themselves; the references the compiled UI builds directly are
 * bound zero-argument calls picked by kind: 14 opens the pro purchase screen from the bound
 * context (ComposeUtils.openProPurchaseActivity), 15 finishes the bound more-settings activity.
 */
public class FunctionRef extends CallableRef implements Action {
    /**
     * The argument count that getArity reports and that equals compares.
     */
    public final int arity;
    /**
     * Selects the body of invoke(); -1 means there is no built-in body.
     */
    public final int kind;

    /** A reference bound to receiver (arity, flags, owner, receiver, name, signature). */
    public FunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The arguments are reordered on the way: receiver moves ahead of owner, flags moves to
        // the end, and kind is -1.
        this(arity, receiver, owner, name, signature, flags, -1);
    }

    /** A bound reference whose zero-argument call is chosen by kind. */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(receiver, owner, name, signature, flags);
        this.arity = arity;
        this.kind = kind;
    }

    /** An unbound reference by name only; the subclass implements the call. */
    public FunctionRef(String name, int arity, String signature) {
        // Unbound: receiver and owner are null, and flags is 0.
        this(arity, null, null, name, signature, 0, -1);
    }

    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14: {
                Context context = (Context) receiver;
                // The receiver must be a Context, or the cast throws ClassCastException.
                context.startActivity(new Intent(context, GuideProPurchaseActivity.class));
                return Unit.INSTANCE;
            }
            // The receiver must be the ReaderMoreSettingsActivity to close, or the cast throws.
            case 15:
                ((ReaderMoreSettingsActivity) receiver).finish();
                return Unit.INSTANCE;
            default:
                // Every other kind reaches this line, the default -1 included. A subclass built
                // with one of the shortcut constructors must therefore override invoke.
                throw new UnsupportedOperationException(name + " takes " + arity + " argument(s)");
        }
    }

    @Override
    public boolean equals(Object other) {
        // kind takes no part in equality; apart from arity, the decision is left to
        // CallableRef.equals.
        return other instanceof FunctionRef && ((FunctionRef) other).arity == arity && super.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses only CallableRef's hash; leaving out arity can only place unequal references in the
        // same bucket.
        return super.hashCode();
    }
}

/*
 * A function reference whose invoke dispatches on variant. Only variant 2 is handled: it finishes
 * the receiver as an Activity.
 */
package unnamed;

import android.app.Activity;

/**
 * R8-merged no-argument function references, chosen by variant (the last argument): 2 is Activity.finish() on the
 * bound activity.
 */
public final class BoundFunctionReference extends AbstractFunctionReference {
    private final int variant;

    /**
     * variant is kept apart from the superclass, which receives the arity, receiver, owner, name,
     * signature and flags.
     */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 2:
                ((Activity) receiver).finish();
                return Unit.INSTANCE;
            default:
                // Any other variant throws IllegalStateException naming the number.
                throw new IllegalStateException("BoundFunctionReference variant " + variant);
        }
    }
}

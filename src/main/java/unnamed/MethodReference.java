/*
 * Overrides only invoke: kinds 12 and 18 finish the target activity, and every other kind falls
 * back to FunctionReference's invoke.
 */
package unnamed;

import android.app.Activity;

/**
 * A bound method reference (receiver::method) as the compiled code builds it: one thing with
 * FunctionReference, which it extends; kind picks the method. 12 and 18: the activity's finish().
 */
public class MethodReference extends FunctionReference implements CallableReference {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
            case 18:
                ((Activity) target).finish();
                return Unit.INSTANCE;
            default:
                return super.invoke();
        }
    }
}

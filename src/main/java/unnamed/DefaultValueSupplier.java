/*
 * A zero-argument supplier whose invoke result is chosen by the kind stored in that: a new random
 * UUID string, Boolean.TRUE, a fresh empty LinkedHashSet each call, or null. The shared constants
 * each fix one kind and pass arity 0 to the superclass.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class DefaultValueSupplier extends SupplierBase implements Function0, Action {

    public static final DefaultValueSupplier RANDOM_UUID_SUPPLIER = new DefaultValueSupplier(0, 0);
    public static final DefaultValueSupplier TRUE_SUPPLIER = new DefaultValueSupplier(0, 1);
    public static final DefaultValueSupplier EMPTY_SET_SUPPLIER = new DefaultValueSupplier(0, 2);
    public static final DefaultValueSupplier NULL_SUPPLIER = new DefaultValueSupplier(0, 3);
    public static final DefaultValueSupplier EMPTY_SUPPLIER = new DefaultValueSupplier(0, 4);
    public final int that;

    public DefaultValueSupplier(int arity, int kind) {
        super(arity);
        that = kind;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (that) {
            case 0: {
                obj = UUID.randomUUID().toString();
                break;
            }
            case 1: {
                obj = Boolean.TRUE;
                break;
            }
            case 2: {
                obj = new LinkedHashSet<>();
                break;
            }
            // Any kind other than 0, 1 or 2 lands here, so NULL_SUPPLIER (kind 3) and
            // EMPTY_SUPPLIER (kind 4) both return null.
            default: {
                obj =  null;
                break;
            }
        }
        return obj;
    }
}

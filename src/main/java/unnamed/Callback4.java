/*
 * call only forwards to invoke with the same four arguments in the same order, so the two names
 * always give the same result.
 */
package unnamed;

/**
 * A four-argument callback: another name for kotlin.jvm.functions.Function4. Function4 extends it,
 * so one object serves both names. call is the same call as invoke.
 */
public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    default Object call(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }
}

/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods by reflection once, when the
 * class loads, and keeps each in a static field. A field stays null when no match is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionMethods {

    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        Method addSuppressed = null;
        for (Method method : methods) {
            if (EqualityUtils.equal(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                // Only the overload taking exactly one Throwable matches; any other parameter
                // count compares null with Throwable.class and fails.
                if (EqualityUtils.equal(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
        }
        addSuppressedMethod = addSuppressed;
        Method getSuppressed = null;
        // getSuppressed is matched by name alone, taking the first one in getMethods order.
        for (Method method : methods) {
            if (EqualityUtils.equal(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}

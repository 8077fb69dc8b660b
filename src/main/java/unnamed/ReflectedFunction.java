/*
 * Implementations return the wrapped CallableRef; the interface adds no behaviour of its own.
 */
package unnamed;

/**
 * A function object that stands for a named function (kotlin's FunctionAdapter.getFunctionDelegate):
 * reflectedFunction gives the reference it wraps, by which two such objects compare equal.
 */
public interface ReflectedFunction {
    CallableRef reflectedFunction();
}

/*
 * One-method interface whose implementations updatedStateOf tells apart by instanceof, reusing the
 * existing one when the new request allows.
 */
package unnamed;

/**
 * What a composition local (ProvidableCompositionLocal) holds for one provided value: readValue(scope)
 * reads the value now. The holders are LazyValueHolder (the local's lazily made default), StaticValueHolder (a fixed
 * value), StateProvidedValue (a value kept in a mutable state, so readers recompose when it changes) and ComputedValueHolder
 * (a value computed from the scope by a function).
 */
public interface ProvidedValueHolder {
    Object readValue(Object scope);
}

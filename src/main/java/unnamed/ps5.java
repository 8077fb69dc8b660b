package unnamed;

/**
 * What a composition local (ProvidableCompositionLocal) holds for one provided value, under its short name: a(scope)
 * reads the value now. The holders are la2 (the local's lazily made default), oz4 (a fixed
 * value), rz0 (a value kept in a mutable state, so readers recompose when it changes) and of0
 * (a value computed from the scope by a function).
 */
public interface ps5 {
    Object a(Object scope);
}

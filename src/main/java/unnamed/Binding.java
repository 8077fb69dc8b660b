/*
 * Pairs a component class with the object that supplies its instances; both fields are fixed at
 * construction and read directly.
 */
package unnamed;

/**
 * A binding of a component type to the provider that supplies its instances; a ProviderFactory of
 * the binding kind hands out the provider scoped to its receiver.
 */
public final class Binding {
    public final Class<?> type;
    public final Object provider;

    public Binding(Class<?> type, Object provider) {
        this.type = type;
        this.provider = provider;
    }
}

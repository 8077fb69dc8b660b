package unnamed;

/**
 * A value provided for a composition local (ProvidableCompositionLocal): f is the value, b whether
 * a null value was given explicitly, c the mutation policy for a dynamic (state-backed) value,
 * d a function computing the value from the other locals, e whether it is dynamic.
 */
public final class ProvidedValue {
    public final ProvidableCompositionLocal g;
    public final Object f;
    public final boolean b;
    public final SnapshotMutationPolicy c;
    public final SingleArgFunction d;
    public final boolean e;

    public ProvidedValue(ProvidableCompositionLocal local, Object value, boolean explicitNull, SnapshotMutationPolicy policy, SingleArgFunction compute, boolean dynamic) {
        this.g = local;
        this.f = value;
        this.b = explicitNull;
        this.c = policy;
        this.d = compute;
        this.e = dynamic;
    }

    public Object getValue() {
        return f;
    }
}

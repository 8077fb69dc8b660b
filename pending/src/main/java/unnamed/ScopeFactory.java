package unnamed;

/**
 * Shared statics of the runtime and the base type of ReaderBase: WAITING_CHILDREN is the marker
 * a completing job returns while its children still run (FileSourceOpener.HANDLED, the same
 * object), and read looks a composition local up in a locals map.
 */
public abstract class ScopeFactory {
    public static final Object WAITING_CHILDREN = FileSourceOpener.HANDLED;

    public static Object read(Object locals, Object local) {
        return LocalValues.read((ProviderValues) locals, (CompositionLocal) local);
    }
}

/*
 * Returns the view model stored under a key when it matches the requested class; otherwise the
 * factory creates one, which is stored and returned.
 */
package unnamed;

/**
 * Gets view models from a store (ViewModelProvider): get returns the model kept under the key when
 * it is of the asked class, else has the factory create one, keeps it in the store under the key
 * (replacing any other) and returns it. The creation extras are kept for the factory's use.
 */
public final class ModelProvider {
    public final ModelStore store;
    public final ViewModelFactory factory;
    public final Object extras;

    public ModelProvider(ModelStore store, ViewModelFactory factory, Object extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(KClassRef modelClass, String key) {
        Object existing = store.get(key);
        // isInstance is false both for a missing key (null) and for a model of another class, so
        // either case creates a new model and overwrites the entry.
        if (modelClass.jClass.isInstance(existing)) {
            return existing;
        }
        Object created = factory.create(modelClass.jClass);
        store.put(key, created);
        return created;
    }
}

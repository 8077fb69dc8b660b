/*
 * Only the class-based create must be written; both overloads with extras fall back to it, the
 * Kotlin-class one after unwrapping its Java class, so extras are dropped unless overridden.
 */
package unnamed;

/** Makes a view model of the given class (ViewModelProvider.Factory). */
public interface ViewModelFactory {
    CloseableHolder create(Class modelClass);

    /** With creation extras: a factory that reads none makes the model as create(modelClass). */
    default CloseableHolder create(Class modelClass, LinkedMapCopy extras) {
        return create(modelClass);
    }

    /** The Kotlin-class form: the same as for its Java class. */
    default CloseableHolder create(KClassRef modelClass, LinkedMapCopy extras) {
        return create(modelClass.jClass, extras);
    }
}

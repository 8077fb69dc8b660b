package unnamed;

/** Makes a view model of the given class (ViewModelProvider.Factory). */
public interface ViewModelFactory {
    CloseableHolder create(Class modelClass);
}

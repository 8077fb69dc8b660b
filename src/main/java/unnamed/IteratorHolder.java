package unnamed;

/**
 * The state an import entry row is shown with (ImportScreens.showImportEntry takes it with the
 * entry's label and action). Its readers are in ImportScreens, which names what it holds; no
 * member of it is read where it is passed along.
 */
public interface IteratorHolder {
}

/*
 * Forwards two statics of DefaultBookInstaller under this class's name.
 */
package unnamed;

import java.util.List;

/**
 * Another name for DefaultBookInstaller's statics (the default-book extension order and
 * extension normalisation), as SortComparator2 reaches them. DefaultBookInstaller is final, so
 * this forwards to it.
 */
public final class BookInstallerSupport5 {
    /**
     * Holds the same list reference as DefaultBookInstaller.extensionOrder, taken when this class
     * initialises, so both names see the same elements.
     */
    public static final List<String> extensionOrder = DefaultBookInstaller.extensionOrder;

    private BookInstallerSupport5() {
    }

    public static String normalizeExtension(String fileName) {
        return DefaultBookInstaller.normalizeExtension(fileName);
    }
}

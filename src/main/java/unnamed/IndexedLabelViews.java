/*
 * Forwards count, label, modifier, composer and changed flags unchanged to
 * BackupDialogUi.countItem. It holds no state and cannot be instantiated.
 */
package unnamed;

/**
 * Another name for BackupDialogUi.countItem: IndexedLabel is one count over its label,
 * the int being the count; ComposableInvoker case 1 restarts it.
 */
public final class IndexedLabelViews {
    private IndexedLabelViews() {
    }

    public static void IndexedLabel(int count, String label, Modifier modifier, Composer composer, int changed) {
        BackupDialogUi.countItem(count, label, modifier, composer, changed);
    }
}

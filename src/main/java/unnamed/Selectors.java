/*
 * Builds two menu rows showing the current label, for stepping back and forward through the
 * config's labels.
 */
package unnamed;

/**
 * A selector: the selected choice's label between a step back and a step forward, built as two
 * menu rows with the placeholder icon; steps past either end do nothing.
 */
public final class Selectors {
    private Selectors() {
    }

    public static void selector(SelectorState state, SelectorConfig config, int selected, Action onPrevious, Action onNext, Composer composer, int changed) {
        String label = config.labelAt(selected);
        int last = config.labels.size() - 1;
        boolean enabled = state.enabled;
        // Example with three labels: selected 0 disables the back row, and selected 2 disables the
        // forward row; when enabled is false, both rows are off.
        Icons.menuItem(label == null ? "" : label, MenuIcons.headerIcon(), 0L, enabled && selected > 0, onPrevious, composer, 0, 4);
        Icons.menuItem(label == null ? "" : label, MenuIcons.moreIcon(), 0L, enabled && selected < last, onNext, composer, 0, 4);
    }
}

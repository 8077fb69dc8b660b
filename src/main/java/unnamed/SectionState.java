/*
 * An immutable holder for one section title, set at construction.
 */
package unnamed;

/** A titled section of a list (SectionViews.Section, ComposableInvoker case 15). */
public final class SectionState {
    public final String title;

    public SectionState(String title) {
        this.title = title;
    }
}

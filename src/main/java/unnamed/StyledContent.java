/*
 * Holds a settings page's ordered section list and compares by it, so contents with equal lists in
 * the same order are equal; a null list equals only another null list.
 */
package unnamed;

import java.util.List;

/** A settings page's content: its sections (SettingsSectionData) in order. */
public final class StyledContent {
    public final List sections;

    public StyledContent(List sections) {
        this.sections = sections;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledContent && java.util.Objects.equals(sections, ((StyledContent) other).sections);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(sections);
    }
}

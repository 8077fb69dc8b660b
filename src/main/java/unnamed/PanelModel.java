/*
 * Keeps the list it is given without copying it, so later changes to the caller's list show up
 * here.
 */
package unnamed;

import java.util.List;

/** What a panel shows: its title and its items (PanelItem), in order. */
public final class PanelModel {
    public final String title;
    public final List<PanelItem> items;

    public PanelModel(String title, List<PanelItem> items) {
        this.title = title;
        this.items = items;
    }
}

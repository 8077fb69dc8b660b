/*
 * Forwards a row click to onClick together with the captured item.
 */
package unnamed;

/**
 * The click lambda of a ReaderPanels row: it passes the row's item to onClick. Variant 0 is a
 * note row (NoteListItem), 1 a bookmark row. ReaderPanels first called it ClickAction, but that
 * name is the settings actions' class (built from a Context and an action index in most files),
 * so this meaning stands here under its own name.
 */
public final class ItemClickAction implements NoArgAction {
    public final SingleArgFunction onClick;
    public final Object item;
    public final int variant;

    public ItemClickAction(SingleArgFunction onClick, Object item, int variant) {
        this.onClick = onClick;
        this.item = item;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Both known variants take the same path. Any other variant fails when clicked rather than
        // when built, since the constructor accepts any int.
        switch (variant) {
            case 0: // note row
            case 1: // bookmark row
                onClick.invoke(item);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("no click action for variant " + variant);
        }
    }
}

/*
 * An immutable holder of one optional action; callers pass null when there is no extra item.
 */
package unnamed;

/**
 * What a popup menu gets beside its four item actions when a session starts: the extra action
 * (the fifth menu item, such as autofill; null when the field has none).
 */
public final class PopupOptions {
    public final Action extraAction;

    public PopupOptions(Action extraAction) {
        this.extraAction = extraAction;
    }
}

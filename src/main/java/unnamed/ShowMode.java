/*
 * Three title-display policies as plain constants, with no data or behaviour.
 */
package unnamed;

/**
 * When a book's title is drawn on its cover: Auto only on books without a cover of their own,
 * ShowAll always, HideAll never (the order BookUiKt switches on).
 */
public enum ShowMode {
    Auto,
    ShowAll,
    HideAll
}

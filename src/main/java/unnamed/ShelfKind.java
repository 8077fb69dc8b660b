/*
 * The constant names must match TabType's, because ShelfBottomBar converts between the two by
 * name.
 */
package unnamed;

/**
 * The main screen's destinations (bottom tabs): the shelf, notes, reading stats and settings.
 */
public enum ShelfKind {
    Shelf,
    Notes,
    Stats,
    Settings
}

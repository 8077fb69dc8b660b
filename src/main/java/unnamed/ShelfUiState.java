/*
 * Three plain modes that carry no data of their own.
 */
package unnamed;

/**
 * Mode ShelfManagerActivity opens in; passed by name in the "mode" extra.
 */
public enum ShelfUiState {
    Browse,
    Move,
    EditTags
}

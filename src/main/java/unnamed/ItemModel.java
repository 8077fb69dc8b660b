package unnamed;

/** An item of a selectable list: a click opens it unless a selection is active. */
public interface ItemModel {
}

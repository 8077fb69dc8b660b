package unnamed;

/**
 * The traversal key of modifier nodes that a traversal visits by kind (the text context-menu
 * data nodes attach under it; TextContextMenuDataNode implements it).
 */
public interface TraverseKey {
}

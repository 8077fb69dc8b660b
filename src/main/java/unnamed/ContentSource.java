package unnamed;

/** Where a content holder's content comes from (what it restores saved values through); a type only. */
public interface ContentSource {
}

package unnamed;

/**
 * The common type under which the cards hold layout and drawing specs (a content scale, an
 * alignment, the composer's empty sentinel): ArrangementSpec and HorizontalArrangement are meant
 * to implement it (it adds no members of its own).
 */
public interface BaseSpec {
}

package unnamed;

/** A problem found while parsing a media container (its toString describes it), such as PageAtomSizeError. */
public interface ParseIssue {
}

package unnamed;

/**
 * Content padding under these callers' name (rule 1: an InsetsPadding, the PaddingValues
 * interface; PaddingSpec and FixedPadding are ones).
 */
public interface ContentPadding extends InsetsPadding {
}

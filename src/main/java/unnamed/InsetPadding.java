package unnamed;

/**
 * Content padding under these callers' name (an InsetsPadding, the PaddingValues
 * interface; PaddingSpec and FixedPadding are ones).
 */
public interface InsetPadding extends InsetsPadding {
}

package unnamed;

/**
 * A name under which callers hold the composer's empty-slot sentinel (ComposerEmpty.marker):
 * ArrangementSpec, the sentinel's class, is meant to implement it.
 */
public interface QualifierKey {
}

package unnamed;

/**
 * The type of shared constants as the book screens name them (rule 1): ContentScales.CROP and
 * ComposerConstants.EMPTY are ArrangementSpec instances, and ArrangementSpec should implement this
 * interface.
 */
public interface UiConstant {
}

package unnamed;

/**
 * The type of shared constants as the book screens name them: ContentScales.CROP and
 * ComposerConstants.EMPTY are ArrangementSpec instances, and ArrangementSpec should implement this
 * interface.
 */
public interface UiConstant {
}

package unnamed;

/**
 * The type of shared constants as the book list names them: the image scales
 * (ImageScales.CROP) and the composer's empty-slot sentinel (RememberSlot.EMPTY) are ArrangementSpec
 * instances, and ArrangementSpec should implement this interface.
 */
public interface SharedToken {
}

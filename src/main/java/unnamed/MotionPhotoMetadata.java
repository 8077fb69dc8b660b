/*
 * Value object for the layout of a motion photo: start positions and sizes for the still photo and
 * the video, plus the photo's presentation timestamp in microseconds. equals compares all five
 * fields, hashCode folds the same five, and toString lists them in declaration order.
 */
package unnamed;

/** Motion photo metadata. */
public final class MotionPhotoMetadata implements OptionalCallbacks {

  public final long photoStartPosition;

  public final long photoSize;

  public final long photoPresentationTimestampUs;

  public final long videoStartPosition;

  public final long videoSize;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes; since the class is final, this behaves like an instanceof check.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MotionPhotoMetadata that = (MotionPhotoMetadata) o;
    return photoStartPosition == that.photoStartPosition
        && photoSize == that.photoSize
        && photoPresentationTimestampUs == that.photoPresentationTimestampUs
        && videoStartPosition == that.videoStartPosition
        && videoSize == that.videoSize;
  }

  @Override
  public int hashCode() {
    // The seed 527 is 17 × 31. Each combine folds the next field with multiplier 31, and
    // videoSize's hash is added last.
    int result = HashCodes.combine(photoStartPosition, 527, 31);
    result = HashCodes.combine(photoSize, result, 31);
    result = HashCodes.combine(photoPresentationTimestampUs, result, 31);
    result = HashCodes.combine(videoStartPosition, result, 31);
    return Long.hashCode(videoSize) + result;
  }

  @Override
  public String toString() {
    // Produces a single line with each field as name=value, separated by commas.
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }
}

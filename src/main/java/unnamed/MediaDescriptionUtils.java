/*
 * Static helpers that set the media URI on a platform MediaDescription builder and read it back
 * from a description.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaDescriptionUtils {

  public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
    builder.setMediaUri(mediaUri);
  }

  public static Uri getMediaUri(MediaDescription mediaDescription) {
    return mediaDescription.getMediaUri();
  }
}

/*
 * Holds the fields of one media item and parcels itself by converting them into a platform
 * MediaDescription, which is built on first use and cached for later calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItemDescription implements Parcelable {

  public static final Parcelable.Creator<MediaItemDescription> CREATOR = new SharedCreator(6);

  public final String mediaId;
  public final Uri mediaUri;
  public final CharSequence title;
  public final CharSequence subtitle;
  public final CharSequence description;
  public final Uri iconUri;
  public final Bitmap iconBitmap;
  public final Bundle extras;
  public byte[] rawBytes;
  public MediaDescription cachedDescription;

  public MediaItemDescription(
      String mediaId,
      CharSequence title,
      CharSequence subtitle,
      CharSequence description,
      Bitmap iconBitmap,
      Uri iconUri,
      Bundle extras,
      Uri mediaUri) {
    this.mediaId = mediaId;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.iconBitmap = iconBitmap;
    this.iconUri = iconUri;
    this.extras = extras;
    this.mediaUri = mediaUri;
  }

  @Override
  public String toString() {
    // String concatenation prints any null field as the text null.
    return title + ", " + subtitle + ", " + description;
  }

  @Override
  public int describeContents() {
    // Returning 0 reports no file descriptors among the parcelled contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel receives the platform description's own layout rather than these fields one by
    // one.
    getMediaDescription().writeToParcel(dest, flags);
  }

  public final MediaDescription getMediaDescription() {
    // The cache is filled once; since every field fed to the builder is final, a rebuilt
    // description would carry the same values.
    if (cachedDescription != null) {
      return cachedDescription;
    }
    MediaDescription.Builder builder = new MediaDescription.Builder();
    builder.setMediaId(mediaId);
    builder.setTitle(title);
    builder.setSubtitle(subtitle);
    builder.setDescription(description);
    builder.setIconBitmap(iconBitmap);
    builder.setIconUri(iconUri);
    builder.setExtras(extras);
    builder.setMediaUri(mediaUri);
    cachedDescription = builder.build();
    return cachedDescription;
  }
}

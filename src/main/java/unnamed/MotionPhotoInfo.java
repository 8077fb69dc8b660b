/*
 * Holds the motion-photo facts read from an image's XMP in three final fields set once in the
 * constructor. items keeps the caller's collection itself rather than a copy, so later changes to
 * that collection show through.
 */
package unnamed;

import java.util.Collection;

/**
 * What an image's XMP says of its motion photo: the presentation time of the still photo in the
 * video (C.TIME_UNSET when not given), the container items (the primary image, then the video)
 * and the kind of description (3: read from XMP).
 */
public final class MotionPhotoInfo {
    public final long photoPresentationTimestampUs;
    public final Collection items;
    public final int kind;

    public MotionPhotoInfo(long photoPresentationTimestampUs, Collection items, int kind) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = items;
        this.kind = kind;
    }
}

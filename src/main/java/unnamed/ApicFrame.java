/*
 * Immutable attached-picture frame with id "APIC" that holds a MIME type, an optional description,
 * a picture type code and the image bytes. Writing emits only the picture type and the bytes
 * through FrameWriter.writePicture. Equality and hashing cover all four fields, and the bytes are
 * compared by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends Frame {
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override // unnamed.Frame
    public final void writeTo(FrameWriter frameWriter) {
        frameWriter.writePicture(this.pictureType, this.pictureData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ApicFrame.class != obj.getClass()) {
            return false;
        }
        ApicFrame apicFrame = (ApicFrame) obj;
        // mimeType is dereferenced directly, so equals needs it to be non-null, while description
        // may be null.
        if (this.pictureType != apicFrame.pictureType || !this.mimeType.equals(apicFrame.mimeType) || !Objects.equals(this.description, apicFrame.description) || !Arrays.equals(this.pictureData, apicFrame.pictureData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 17 * 31 = 527 plus the picture type, times 31. The MIME type is
        // then folded in by combineHashString. The description hash follows (0 when null), then
        // the content hash of the byte array.
        int hash = (527 + this.pictureType) * 31;
        String mimeType = this.mimeType;
        int descriptionHash = 0;
        int result = PathsKt.combineHashString(mimeType, hash, 31);
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return Arrays.hashCode(this.pictureData) + ((result + descriptionHash) * 31);
    }

    @Override
    public final String toString() {
        // The picture type and the bytes are left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}

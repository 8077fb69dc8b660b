/*
 * Value type for one preview book that also serves as a FolderEntry. The base fields are filled
 * from name, description and folder, so code reading title or coverPath sees the same data.
 * equals, hashCode and toString use only the five subclass fields. Two items holding the same
 * values are equal regardless of identity.
 */
package unnamed;

import java.util.Objects;

/**
 * One of the (at most four) books shown in a shelf folder's preview: its id, name, whether it is
 * itself a folder, its cover image (the record's cover, else its net cover, else "") and the cover
 * colour picked for it. A value: equal when all fields are. It is the FolderEntry that the folder's
 * cover tiles draw (title = name, coverPath = description).
 */
public final class FolderPreviewItem extends FolderEntry {
    public final String id;
    public final String name;
    public final boolean folder;
    public final String description;
    public final long coverColor;

    public FolderPreviewItem(String id, String name, boolean folder, String description, long coverColor) {
        super(name, description, folder);
        this.id = id;
        this.name = name;
        this.folder = folder;
        this.description = description;
        this.coverColor = coverColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderPreviewItem)) {
            return false;
        }
        FolderPreviewItem item = (FolderPreviewItem) other;
        // Compares all five subclass fields, with the nullable strings going through
        // Objects.equals.
        return folder == item.folder && coverColor == item.coverColor && Objects.equals(id, item.id)
                && Objects.equals(name, item.name) && Objects.equals(description, item.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal items hash alike.
        return Objects.hash(id, name, folder, description, coverColor);
    }

    @Override
    public String toString() {
        // The folder flag is printed under the label isFolder.
        return "FolderPreviewItem(id=" + id + ", name=" + name + ", isFolder=" + folder + ", description=" + description
                + ", coverColor=" + coverColor + ")";
    }
}

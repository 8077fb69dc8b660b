/*
 * Value type for a chapter table-of-contents frame tagged with the id passed to Frame. It holds an
 * element id, two flags, child element ids and nested frames. equals compares every field, with
 * arrays compared by content, while hashCode covers only the id and the flags.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends Frame {

    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ChapterTocFrame chapterTocFrame = (ChapterTocFrame) o;
            // Arrays.equals compares element by element, so frames built from distinct but equal
            // arrays are equal; subFrames compare through each Frame's own equals.
            if (this.isRoot != chapterTocFrame.isRoot || this.isOrdered != chapterTocFrame.isOrdered || !this.elementId.equals(chapterTocFrame.elementId) || !Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) || !Arrays.equals(this.subFrames, chapterTocFrame.subFrames)) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Leaving the arrays out keeps the hash consistent with equals. Example: isRoot true and
        // isOrdered false give ((527 + 1) * 31 + 0) * 31 = 507408, added to elementId's hash.
        return this.elementId.hashCode() + (((527 + (this.isRoot ? 1 : 0)) * 31 + (this.isOrdered ? 1 : 0)) * 31);
    }
}

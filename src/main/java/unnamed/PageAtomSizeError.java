/*
 * Describes an atom-size problem for the parse-issue list. The three-argument constructor sets
 * kind 0, and toString then prints AtomSizeTooSmall with the type name, size and minHeaderSize.
 * The no-argument constructor sets kind 1, and toString falls back to Object's default text.
 */
package unnamed;

public final class PageAtomSizeError implements ParseIssue {
    public final int kind;
    public int type;
    public long size;
    public int minHeaderSize;

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("AtomSizeTooSmall{type=");
                sb.append(Checks.typeName(this.type));
                sb.append(", size=");
                sb.append(this.size);
                sb.append(", minHeaderSize=");
                return StringBuilders.finish(sb, this.minHeaderSize, "}");
            default:
                return super.toString();
        }
    }

    public PageAtomSizeError() {
        this.kind = 1;
    }

    public PageAtomSizeError(long size, int type, int minHeaderSize) {
        this.kind = 0;
        this.type = type;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }
}

package unnamed;

/** A vertical alignment by bias under the list items' name (rule 1: a VerticalAlignment, which it extends). */
public class VerticalAlign extends VerticalAlignment {
    public VerticalAlign(float bias) {
        super(bias);
    }
}

package unnamed;

/** The shape of a text field's container: another name for Shape (which it extends). */
public interface FieldShape extends Shape {
}

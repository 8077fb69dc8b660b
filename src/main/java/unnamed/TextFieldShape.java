package unnamed;

/** Another name for a shape (Shape, which it extends), as its callers type it; RoundedShape implements it. */
public interface TextFieldShape extends Shape {
}

package unnamed;

/**
 * A text field's visual transformation (Compose's VisualTransformation):
 * another name for VisualTransform, which it extends.
 */
public interface VisualTransformation extends VisualTransform {
}

package unnamed;

/**
 * The two-argument lambda shape (invoke(first, second)) under the name the composable contents
 * are called by, content.invoke(composer, changed): another name for Function2, which it extends.
 */
public interface BinaryCallback extends Function2 {
}

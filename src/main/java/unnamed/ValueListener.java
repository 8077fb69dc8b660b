package unnamed;

/**
 * What a text field calls with its new value (a TextStyle3) when an edit changes it (Compose's
 * onValueChange). Another name for the one-argument lambda ValueCallback3, which it extends.
 */
public interface ValueListener extends ValueCallback3 {
}

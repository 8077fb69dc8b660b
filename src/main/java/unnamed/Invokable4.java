package unnamed;

/** A callback invoked with four arguments (a list item: scope, index, composer, changed): another name for Function4. */
public interface Invokable4 extends Function4 {
}

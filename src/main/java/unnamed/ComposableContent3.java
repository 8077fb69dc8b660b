package unnamed;

/** Composable content taking (scope, composer, changed flags): another name for Function3. */
public interface ComposableContent3 extends Function3 {
}

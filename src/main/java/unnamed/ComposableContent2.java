package unnamed;

/** Composable content taking (composer, changed flags): another name for Function2. */
public interface ComposableContent2 extends Function2 {
}

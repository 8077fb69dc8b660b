package unnamed;

/** A two-argument function (composable content: composer, changed flags): another name for Function2. */
public interface BiMapper extends Function2 {
}

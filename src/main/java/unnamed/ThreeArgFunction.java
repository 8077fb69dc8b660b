package unnamed;

/** The three-argument lambda shape (item index, composer, changed flags): another name for Function3. */
public interface ThreeArgFunction extends Function3 {
}

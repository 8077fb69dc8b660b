package unnamed;

/** A callback invoked with one argument: another name for the one-argument lambda shape SingleArgFunction. */
public interface Invokable1 extends SingleArgFunction {
}

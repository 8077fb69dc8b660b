package unnamed;

/** A two-argument function (Kotlin's Function2); another name for Action2, which it extends. */
public interface TwoArgFunction extends Action2 {
}

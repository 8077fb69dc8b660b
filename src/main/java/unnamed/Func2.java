package unnamed;

/** A two-argument callback: another name for Function2 (LocalServerLauncher implements both). */
public interface Func2 extends Function2 {
}

package unnamed;

/** A no-argument callback: another name for Action (so it can go wherever an Action is taken). */
public interface Func0 extends Action {
}

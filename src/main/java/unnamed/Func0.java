package unnamed;

/**
 * A no-argument callback: another name for Action, which it extends (the WiFi panel passes a
 * Func0 where an Action is taken). The objects the panel casts to Func0 must implement it.
 */
public interface Func0 extends Action {
}

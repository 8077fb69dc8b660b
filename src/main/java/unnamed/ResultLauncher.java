package unnamed;

/**
 * Launches an activity for its result (the backup screen's file picker): another name for
 * ActionHandler2 (which it extends), whose launch takes the picker's input.
 */
public interface ResultLauncher extends ActionHandler2 {
}

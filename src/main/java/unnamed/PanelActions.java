package unnamed;

/** The actions a settings panel's content offers (handed to the panel through its content lambda); a type only. */
public interface PanelActions {
}

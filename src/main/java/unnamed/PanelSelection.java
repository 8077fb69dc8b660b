package unnamed;

/**
 * The selection state a settings panel item shows and changes.
 */
public interface PanelSelection {
}

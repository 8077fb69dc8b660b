package unnamed;

/** What a reader side panel shows, handed with its PanelState to the panel composables. */
public class PanelConfig {
}

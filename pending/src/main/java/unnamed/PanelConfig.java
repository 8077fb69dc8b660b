package unnamed;

public class PanelConfig {
}

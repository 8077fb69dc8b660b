package unnamed;

/** The node defaults' configuration (NodeDefaults.INSTANCE is the one value). */
public interface NodeConfig {
}

package unnamed;

public class DecorationConfig {
}

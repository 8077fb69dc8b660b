package unnamed;

public class LiveConfigBuilder {
}

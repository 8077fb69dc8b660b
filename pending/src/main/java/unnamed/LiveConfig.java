package unnamed;

public class LiveConfig {
}

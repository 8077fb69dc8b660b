package unnamed;

public class DrmConfig {
}

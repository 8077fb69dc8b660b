package unnamed;

public class ClippingConfig {
}

package unnamed;

public class ClippingBuilder {
}

package unnamed;

public class ColorSpaceSpec {
}

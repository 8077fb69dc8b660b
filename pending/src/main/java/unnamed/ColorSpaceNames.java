package unnamed;

public class ColorSpaceNames {
}

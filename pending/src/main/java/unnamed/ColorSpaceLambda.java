package unnamed;

public class ColorSpaceLambda {
}

package unnamed;

public class ColorSpec {
}

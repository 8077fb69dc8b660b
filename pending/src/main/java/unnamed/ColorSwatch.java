package unnamed;

public class ColorSwatch {
}

package unnamed;

public class ColorValue2 {
}

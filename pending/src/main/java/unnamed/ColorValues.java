package unnamed;

public class ColorValues {
}

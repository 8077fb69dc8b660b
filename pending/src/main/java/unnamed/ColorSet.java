package unnamed;

public class ColorSet {
}

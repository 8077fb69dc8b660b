package unnamed;

public class BarColor {
}

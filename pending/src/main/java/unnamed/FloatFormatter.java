package unnamed;

public class FloatFormatter {
}

package unnamed;

public class BaselineShiftValue {
}

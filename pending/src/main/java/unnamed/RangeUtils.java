package unnamed;

public class RangeUtils {
}

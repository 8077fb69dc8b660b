package unnamed;

public class SpanHelper {
}

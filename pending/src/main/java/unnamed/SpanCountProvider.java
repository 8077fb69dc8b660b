package unnamed;

public class SpanCountProvider {
}

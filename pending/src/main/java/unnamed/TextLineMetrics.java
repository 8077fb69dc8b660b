package unnamed;

public class TextLineMetrics {
}

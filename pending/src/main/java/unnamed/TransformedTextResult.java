package unnamed;

public class TransformedTextResult {
}

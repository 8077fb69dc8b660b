package unnamed;

public class TextStyleSpan {
}

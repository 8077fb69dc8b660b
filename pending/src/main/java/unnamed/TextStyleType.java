package unnamed;

public class TextStyleType {
}

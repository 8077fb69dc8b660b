package unnamed;

public class TextStyleOptions {
}

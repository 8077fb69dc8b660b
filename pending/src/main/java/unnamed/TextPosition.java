package unnamed;

public class TextPosition {
}

package unnamed;

public class TextCharsets {
}

package unnamed;

public class TextReplacer {
}

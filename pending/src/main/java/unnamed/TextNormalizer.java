package unnamed;

public class TextNormalizer {
}

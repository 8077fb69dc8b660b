package unnamed;

public class TextSegment {
}

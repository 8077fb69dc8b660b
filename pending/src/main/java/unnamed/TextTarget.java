package unnamed;

public class TextTarget {
}

package unnamed;

public class LineIterator {
}

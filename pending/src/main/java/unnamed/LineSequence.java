package unnamed;

public class LineSequence {
}

package unnamed;

public class LineSequenceFilter {
}

package unnamed;

public class ImportTarget {
}

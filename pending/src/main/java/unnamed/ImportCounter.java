package unnamed;

public class ImportCounter {
}

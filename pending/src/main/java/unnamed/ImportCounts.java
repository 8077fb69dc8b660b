package unnamed;

public class ImportCounts {
}

package unnamed;

public class ImportRecord {
}

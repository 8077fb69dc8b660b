package unnamed;

public class DataImporter {
}

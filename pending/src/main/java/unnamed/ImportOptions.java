package unnamed;

public class ImportOptions {
}

package unnamed;

public class ImportStep {
}

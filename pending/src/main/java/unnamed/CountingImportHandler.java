package unnamed;

public class CountingImportHandler {
}

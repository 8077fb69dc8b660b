package unnamed;

public class FileImportAction {
}

package unnamed;

public class ImportEntryHandler {
}

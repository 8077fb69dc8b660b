package unnamed;

public class ImportStatus {
}

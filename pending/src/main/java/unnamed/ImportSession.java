package unnamed;

public class ImportSession {
}

package unnamed;

public class ImportCallback {
}

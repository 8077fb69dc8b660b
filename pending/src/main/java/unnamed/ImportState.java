package unnamed;

public class ImportState {
}

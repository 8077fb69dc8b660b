package unnamed;

public class ImportListener {
}

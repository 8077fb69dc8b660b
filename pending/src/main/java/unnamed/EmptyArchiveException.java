package unnamed;

public class EmptyArchiveException {
}

package unnamed;

public class FileHelpers {
}

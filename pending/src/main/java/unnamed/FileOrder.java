package unnamed;

public class FileOrder {
}

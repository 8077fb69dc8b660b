package unnamed;

public class FileSet {
}

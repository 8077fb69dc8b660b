package unnamed;

public class FileListing {
}

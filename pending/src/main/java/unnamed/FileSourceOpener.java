package unnamed;

public class FileSourceOpener {
}

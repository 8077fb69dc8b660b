package unnamed;

public class FileImageUpdater {
}

package unnamed;

public class ZipArchiveException {
}

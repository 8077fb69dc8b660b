package unnamed;

public class ZipArchive {
}

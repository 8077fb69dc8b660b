package unnamed;

public class ZipFileEntry {
}

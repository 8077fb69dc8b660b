package unnamed;

public class SevenZipArchive {
}

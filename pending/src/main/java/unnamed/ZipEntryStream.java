package unnamed;

public class ZipEntryStream {
}

package unnamed;

public class ArchiveEntry {
}

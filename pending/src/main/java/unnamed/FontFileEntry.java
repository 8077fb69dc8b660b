package unnamed;

public class FontFileEntry {
}

package unnamed;

public class TextContextMenuSource {
}

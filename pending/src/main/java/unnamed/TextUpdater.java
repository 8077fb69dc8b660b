package unnamed;

public class TextUpdater {
}

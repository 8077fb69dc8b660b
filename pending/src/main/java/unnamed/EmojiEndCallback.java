package unnamed;

public class EmojiEndCallback {
}

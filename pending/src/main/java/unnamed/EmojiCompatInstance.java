package unnamed;

public class EmojiCompatInstance {
}

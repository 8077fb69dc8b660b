package unnamed;

public class LanguageTextFrame {
}

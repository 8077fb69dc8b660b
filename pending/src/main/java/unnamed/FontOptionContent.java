package unnamed;

public class FontOptionContent {
}

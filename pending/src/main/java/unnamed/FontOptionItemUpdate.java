package unnamed;

public class FontOptionItemUpdate {
}

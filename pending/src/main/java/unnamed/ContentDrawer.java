package unnamed;

public class ContentDrawer {
}

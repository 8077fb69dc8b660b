package unnamed;

public class CoverDrawer {
}

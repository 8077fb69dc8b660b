package unnamed;

public class CurlDrawer {
}

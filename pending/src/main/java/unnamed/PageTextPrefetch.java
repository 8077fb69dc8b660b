package unnamed;

public class PageTextPrefetch {
}

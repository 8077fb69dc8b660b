package unnamed;

public class PageCursor {
}

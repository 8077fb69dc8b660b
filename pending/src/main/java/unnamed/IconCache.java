package unnamed;

public class IconCache {
}

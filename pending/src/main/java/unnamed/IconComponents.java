package unnamed;

public class IconComponents {
}

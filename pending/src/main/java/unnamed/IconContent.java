package unnamed;

public class IconContent {
}

package unnamed;

public class IconBadgeContent {
}

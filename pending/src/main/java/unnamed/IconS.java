package unnamed;

public class IconS {
}

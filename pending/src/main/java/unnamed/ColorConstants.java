package unnamed;

public class ColorConstants {
}

package unnamed;

public class ColorHelpers {
}

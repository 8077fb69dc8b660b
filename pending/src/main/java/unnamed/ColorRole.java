package unnamed;

public class ColorRole {
}

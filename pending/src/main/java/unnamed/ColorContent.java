package unnamed;

public class ColorContent {
}

package unnamed;

public class ButtonColorsFactory {
}

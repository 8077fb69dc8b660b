package unnamed;

public class AppColorsHolder {
}

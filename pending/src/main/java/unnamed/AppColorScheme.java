package unnamed;

public class AppColorScheme {
}

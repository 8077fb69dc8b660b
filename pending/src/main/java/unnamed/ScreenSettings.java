package unnamed;

public class ScreenSettings {
}

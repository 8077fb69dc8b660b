package unnamed;

public class IconDefaults {
}

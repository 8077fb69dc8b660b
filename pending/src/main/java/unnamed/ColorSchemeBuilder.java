package unnamed;

public class ColorSchemeBuilder {
}

package unnamed;

public class PreferenceSetter {
}

package unnamed;

public class PreferenceHolder {
}

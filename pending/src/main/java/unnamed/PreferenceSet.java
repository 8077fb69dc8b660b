package unnamed;

public class PreferenceSet {
}

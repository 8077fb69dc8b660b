package unnamed;

public class AuthPreferences {
}

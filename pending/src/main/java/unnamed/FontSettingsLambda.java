package unnamed;

public class FontSettingsLambda {
}

package unnamed;

public class ConfigStepLambda {
}

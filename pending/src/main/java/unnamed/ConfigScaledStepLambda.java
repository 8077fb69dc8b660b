package unnamed;

public class ConfigScaledStepLambda {
}

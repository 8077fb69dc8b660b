package unnamed;

public class LineSpacingStepLambda {
}

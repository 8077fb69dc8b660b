package unnamed;

public class DrawLambda {
}

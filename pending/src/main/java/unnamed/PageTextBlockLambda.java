package unnamed;

public class PageTextBlockLambda {
}

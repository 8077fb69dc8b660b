package unnamed;

public class LambdaCache {
}

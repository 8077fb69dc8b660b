package unnamed;

public class ReflectionCache {
}

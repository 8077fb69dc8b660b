package unnamed;

public abstract class Dispatchers2 {
}

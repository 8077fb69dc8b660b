package unnamed;

public interface CoroutineScope2 {
}

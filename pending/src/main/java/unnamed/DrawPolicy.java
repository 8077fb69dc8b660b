package unnamed;

public interface DrawPolicy {
}

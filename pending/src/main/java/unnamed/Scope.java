package unnamed;

public interface Scope {
}

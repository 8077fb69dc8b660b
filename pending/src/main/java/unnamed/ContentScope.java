package unnamed;

public interface ContentScope {
}

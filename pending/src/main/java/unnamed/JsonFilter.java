package unnamed;

public class JsonFilter {
}

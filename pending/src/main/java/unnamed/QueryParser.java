package unnamed;

public class QueryParser {
}

package unnamed;

public class RequestCache {
}

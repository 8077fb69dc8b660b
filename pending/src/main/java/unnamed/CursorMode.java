package unnamed;

public class CursorMode {
}

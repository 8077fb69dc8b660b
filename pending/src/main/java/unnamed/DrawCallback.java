package unnamed;

public class DrawCallback {
}

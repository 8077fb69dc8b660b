package unnamed;

public class DrawContextState {
}

package unnamed;

public class CursorBrush {
}

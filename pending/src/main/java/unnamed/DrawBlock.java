package unnamed;

public class DrawBlock {
}

package unnamed;

public class FontDescriptor {
}

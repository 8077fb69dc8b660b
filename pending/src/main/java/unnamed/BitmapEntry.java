package unnamed;

public class BitmapEntry {
}

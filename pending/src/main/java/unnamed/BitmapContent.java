package unnamed;

public class BitmapContent {
}

package unnamed;

public class BitmapBox {
}

package unnamed;

public class FileChargeListener {
}

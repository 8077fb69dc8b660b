package unnamed;

public class ZipModel {
}

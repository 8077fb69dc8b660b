package unnamed;

public class FillType {
}

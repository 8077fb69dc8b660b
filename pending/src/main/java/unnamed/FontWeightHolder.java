package unnamed;

public class FontWeightHolder {
}

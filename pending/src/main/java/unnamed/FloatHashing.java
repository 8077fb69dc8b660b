package unnamed;

public class FloatHashing {
}

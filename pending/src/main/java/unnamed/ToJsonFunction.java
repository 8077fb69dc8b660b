package unnamed;

public class ToJsonFunction {
}

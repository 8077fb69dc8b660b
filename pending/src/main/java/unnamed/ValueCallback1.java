package unnamed;

public class ValueCallback1 {
}

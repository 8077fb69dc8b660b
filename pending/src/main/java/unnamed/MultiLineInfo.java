package unnamed;

public class MultiLineInfo {
}

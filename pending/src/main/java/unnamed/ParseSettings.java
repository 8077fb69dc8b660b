package unnamed;

public class ParseSettings {
}

package unnamed;

public class ConfigListener {
}

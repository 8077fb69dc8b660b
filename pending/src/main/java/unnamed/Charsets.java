package unnamed;

public class Charsets {
}

package unnamed;

public class Delay {
}

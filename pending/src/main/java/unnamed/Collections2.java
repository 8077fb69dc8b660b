package unnamed;

public class Collections2 {
}

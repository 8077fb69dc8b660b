package unnamed;

public class AndroidPath {
}

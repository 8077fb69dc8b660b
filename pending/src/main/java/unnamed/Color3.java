package unnamed;

public class Color3 {
}

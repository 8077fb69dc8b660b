package unnamed;

public class IconButtons {
}

package unnamed;

public class FieldShape {
}

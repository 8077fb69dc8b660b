package unnamed;

public class TextConcat {
}

package unnamed;

public class ImportStepper2 {
}

package unnamed;

public class ImportStepJson {
}

package unnamed;

public class ImportStage {
}

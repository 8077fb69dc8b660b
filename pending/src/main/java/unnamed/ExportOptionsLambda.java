package unnamed;

public class ExportOptionsLambda {
}

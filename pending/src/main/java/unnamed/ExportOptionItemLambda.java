package unnamed;

public class ExportOptionItemLambda {
}

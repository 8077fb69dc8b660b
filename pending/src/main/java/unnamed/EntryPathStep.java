package unnamed;

public class EntryPathStep {
}

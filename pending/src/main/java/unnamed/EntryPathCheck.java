package unnamed;

public class EntryPathCheck {
}

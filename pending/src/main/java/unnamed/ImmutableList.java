package unnamed;

public abstract class ImmutableList {
}

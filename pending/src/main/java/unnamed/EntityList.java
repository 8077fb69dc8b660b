package unnamed;

public class EntityList {
}

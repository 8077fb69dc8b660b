package unnamed;

/**
 * A horizontal arrangement under its short name (Compose's Arrangement.Horizontal): how a row
 * spaces its children. HorizontalArrangement (c36.a, c36.e, c36.g) implements it (rule 1).
 */
public interface xl extends ItemArrangement {
}

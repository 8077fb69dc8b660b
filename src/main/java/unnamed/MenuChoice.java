package unnamed;

/** An option picked in a menu whose choices need an unlock; the picked one is stored as the selection. */
public interface MenuChoice {
}

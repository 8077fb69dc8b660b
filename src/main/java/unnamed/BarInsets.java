package unnamed;

/**
 * Window insets (the system bars' sizes that content keeps clear of) under their short name;
 * the modifiers that pad by them read them.
 */
public interface BarInsets {
}

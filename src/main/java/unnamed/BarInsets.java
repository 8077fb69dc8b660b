package unnamed;

/**
 * Window insets (the system bars' sizes that content keeps clear of);
 * the modifiers that pad by them read them.
 */
public interface BarInsets {
}

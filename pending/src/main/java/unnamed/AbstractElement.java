package unnamed;

/**
 * Empty base that lets subclasses implement Element without adding members.
 */
public abstract class AbstractElement implements Element {}

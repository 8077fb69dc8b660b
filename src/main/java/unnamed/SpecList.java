package unnamed;

/** A shared list of default specs, built once (DefaultsHolder.defaultSpec). */
public interface SpecList extends java.util.List {
}

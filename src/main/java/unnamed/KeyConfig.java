package unnamed;

/**
 * The configuration a NodeElement2 gives its KeyHostNode; every element uses the one shared
 * default (ComposeKeys.defaultConfig), so two elements always compare equal.
 */
public final class KeyConfig {
}

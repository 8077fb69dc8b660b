package unnamed;

/**
 * One entry of the reader's settings list, handed to the settings callback when picked. Users only pass it on.
 */
public final class ReaderSetting {
}

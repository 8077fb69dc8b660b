/*
 * Exposes three ResultData theme constants, Sheep, Kraft and Custom, under the ReaderSettingsValue
 * name.
 */
package unnamed;

/**
 * Another name for the reader theme enum ResultData (part c03): PagedReaderKt names the theme
 * ReaderSettingsValue. ResultData should implement this interface; the constants are its own.
 */
public interface ReaderSettingsValue {
    ResultData Sheep = ResultData.Sheep;
    ResultData Kraft = ResultData.Kraft;
    ResultData Custom = ResultData.Custom;
}

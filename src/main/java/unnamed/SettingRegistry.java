package unnamed;

/** A composition local that holds a setting's provider (ProviderWrapper implements it). */
public interface SettingRegistry {
}

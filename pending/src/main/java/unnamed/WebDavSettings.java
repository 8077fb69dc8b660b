package unnamed;

public class WebDavSettings {
}

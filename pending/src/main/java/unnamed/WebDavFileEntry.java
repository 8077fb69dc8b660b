package unnamed;

public class WebDavFileEntry {
}

package unnamed;

public class ImportScreens {
}

package unnamed;

public class TextSavers {
}

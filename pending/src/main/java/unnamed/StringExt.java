package unnamed;

public class StringExt {
}

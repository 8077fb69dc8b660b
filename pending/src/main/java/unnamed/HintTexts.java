package unnamed;

public class HintTexts {
}

package unnamed;

/** Something shown under a label (LabeledPair pairs two fonts under one). */
public interface Labeled {
}

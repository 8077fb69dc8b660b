/*
 * A single mutable slot for the collected rules bundle.
 */
package unnamed;

/** Where the frame rate rules of a track's metadata are collected (CharUtils.collectFrameRateRules). */
public final class FrameRateHolder {
    public EntryBundle frameRateRules;
}

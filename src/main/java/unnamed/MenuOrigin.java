/*
 * Three fixed origins are held as constants of the PreviewStyle subtype, each with a name and an
 * ordinal of 0, 1 or 2, so code can switch on ordinal() or compare the constants by identity.
 */
package unnamed;

/**
 * Where a shelf context menu was opened: on the shelf (Default), inside a folder, or on a search
 * result. The preview of the pressed item follows it (search results draw the search row).
 * PreviewStyle is another name for it (a subclass that the constants are made of).
 */
public class MenuOrigin {
    public static final PreviewStyle Default = new PreviewStyle("Default", 0);
    public static final PreviewStyle Folder = new PreviewStyle("Folder", 1);
    public static final PreviewStyle Search = new PreviewStyle("Search", 2);

    private final String name;
    private final int ordinal;

    MenuOrigin(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    /**
     * Builds a new array on each call, in ordinal order, so a caller may change it without
     * touching the constants.
     */
    public static MenuOrigin[] values() {
        return new MenuOrigin[] {Default, Folder, Search};
    }

    public final int ordinal() {
        return ordinal;
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

/*
 * The poster fonts: the system's typefaces, each with a regular and a bold face. An index out of
 * range gives the first.
 */
package com.pelrito.pelrito.poster;

import android.content.Context;
import android.graphics.Typeface;

public final class Fonts {
    public static final class Option {
        public final String label;
        public final Typeface regular;
        public final Typeface bold;

        Option(String label, String family) {
            this.label = label;
            // Typeface.create looks the face up by family name, and the system falls back to its
            // default typeface for a family it does not know.
            this.regular = Typeface.create(family, Typeface.NORMAL);
            this.bold = Typeface.create(family, Typeface.BOLD);
        }
    }

    /**
     * The array is built lazily on first use and then reused.
     */
    private static Option[] all;

    private Fonts() {}

    /**
     * synchronized makes concurrent first calls build the array only once.
     */
    private static synchronized Option[] all() {
        if (all == null) all = new Option[]{
                new Option("Sans", "sans-serif"),
                new Option("Serif", "serif"),
                new Option("Condensed", "sans-serif-condensed"),
                new Option("Mono", "monospace")};
        return all;
    }

    /**
     * Four options are built, so this returns 4.
     */
    public static int count() { return all().length; }

    public static Option get(Context context, int index) {
        Option[] a = all();
        // For example, an index of -1 or 7 gives the first option, "Sans".
        return index < 0 || index >= a.length ? a[0] : a[index];
    }
}

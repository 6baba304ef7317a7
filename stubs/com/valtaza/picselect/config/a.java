// Stand-in for the media picker library's options.
package com.valtaza.picselect.config;

public class a {
    /** The most items the user may pick. */
    public int b = 1;
    /** The fewest items the confirm button accepts. */
    public int c = 1;
    /** When false the picker returns as soon as b items are picked; when true it waits for confirm. */
    public boolean d = true;
}

// Stand-in for the SuperToasts library's Style (com.github.johnpersano.supertoasts.library).
package com.github.johnpersano.supertoasts.library;

public class Style {
    public static final int TYPE_STANDARD = 1;
}

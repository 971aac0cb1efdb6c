// Stand-in for the SwipeSelector library's SwipeItem (com.roughike.swipeselector): one choice, shown by its value.
package com.roughike.swipeselector;

public class SwipeItem {
    private final String value;

    public SwipeItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

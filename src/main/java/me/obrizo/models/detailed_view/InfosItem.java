package me.obrizo.models.detailed_view;

/**
 * One info row: a title and its text.
 */
public class InfosItem {

    private String title;
    private String text;

    public InfosItem(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}

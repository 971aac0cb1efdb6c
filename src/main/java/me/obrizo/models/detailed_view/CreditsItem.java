package me.obrizo.models.detailed_view;

/**
 * One credits row: a label and the URL it opens.
 */
public class CreditsItem {

    private String title;
    private String link;

    public CreditsItem(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Mutable holder for a list item's title, summary, optional subtitle and footer, and an optional
 * color.
 */
package unnamed;

public class ItemInfo {

    public String title;
    public String summary;
    public String subtitle;
    public String footer;
    /**
     * Boxed so it can be null, which the two-argument constructor leaves it.
     */
    public Integer color;

    /**
     * Subtitle, footer and color all start null in this form.
     */
    public ItemInfo(String title, String summary) {
        this(title, summary, null, null, null);
    }

    public String getFooter() {
        return footer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getColor() {
        return color;
    }

    public ItemInfo(String title, String summary, String subtitle, String footer, Integer color) {
        this.title = title;
        this.summary = summary;
        this.subtitle = subtitle;
        this.footer = footer;
        this.color = color;
    }
}

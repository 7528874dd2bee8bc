package unnamed;

/** One local fallback ad from the asset ads_local.json (read with Gson). */
public class AdConfigItem {
    private String title;
    private String packageName;
    private String imageName;
    private String iconName;
    private String body;

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getIconName() {
        return iconName;
    }

    public String getBody() {
        return body;
    }
}

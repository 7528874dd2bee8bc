package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One record of AdConfig.records: the ad setting of a position (status 1 hides it, 0 lets it load). */
public class BannerAdConfig {
    public int status;
    public List<String> positionIds = new ArrayList<>();
    public String positionId;
    /** "native", "banner", "interstitial" or "open". */
    public String type;
    public boolean isCollapsible;
}

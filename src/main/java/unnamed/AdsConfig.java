package unnamed;

import java.util.List;

/** The asset ads_local.json (read with Gson): the local ads shown when no network ad fills a native slot. */
public class AdsConfig {
    private List<AdConfigItem> items;

    public List<AdConfigItem> getItems() {
        return items;
    }
}

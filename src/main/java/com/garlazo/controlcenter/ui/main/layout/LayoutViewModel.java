package com.garlazo.controlcenter.ui.main.layout;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;
import com.garlazo.controlcenter.ui.base.BaseViewModel;
import com.google.gson.Gson;

import java.util.List;

/** The tiles of the MIUI control centre (type 12, action_mi_select) or shade (type 13, action_shade_select). */
public class LayoutViewModel extends BaseViewModel {

    public static String keyForType(int typeNoty) {
        return typeNoty == 13 ? "action_shade_select" : "action_mi_select";
    }

    /** The saved tiles in their order, each with its icon resolved from its name. */
    public List<InfoSystem> loadTiles(String key) {
        List<InfoSystem> tiles = App.instance.parseInfoSystems(App.prefs.getString(key));
        for (InfoSystem tile : tiles) {
            tile.setIcon(App.instance.iconProvider.getIcon(tile.getName()));
        }
        return tiles;
    }

    /** Stores the tiles in this order, as App writes them; the panel reads them when it is next built. */
    public void saveTiles(String key, List<InfoSystem> tiles) {
        App.prefs.putString(key, new Gson().toJson(tiles));
    }
}

/*
 * Reads every id from the asset background/store_background.json in file order. It then runs
 * WallpaperViewModel.getListWallPaperAssets on a repository from BackgroundRepository_Factory and
 * checks that the wallpapers in the LiveData carry the same ids in the same order.
 */
package com.garlazo.controlcenter.ui.main.color.storewallpaper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.garlazo.controlcenter.common.models.Wallpaper;
import com.garlazo.controlcenter.data.repository.BackgroundRepository_Factory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The store lists every wallpaper id of background/store_background.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperViewModelTest {
    @Test
    public void storeListsEveryIdOfTheAssetList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONArray json;
        try (InputStream in = context.getAssets().open("background/store_background.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one string.
            json = new JSONArray(new Scanner(in).useDelimiter("\\A").next());
        }
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) expected.add(json.getJSONObject(i).getInt("id"));

        // The generated factory builds the repository directly, without a dependency graph.
        WallpaperViewModel viewModel = new WallpaperViewModel(BackgroundRepository_Factory.newInstance());
        viewModel.getListWallPaperAssets(context);

        List<Integer> listed = new ArrayList<>();
        // The value is read right after the call, so the list must already be set when
        // getListWallPaperAssets returns.
        for (Wallpaper wallpaper : viewModel.getWallpaperLiveData().getValue()) listed.add(wallpaper.getId());
        // List equality checks order as well as content, so a reordered or duplicated id fails.
        assertEquals(expected, listed);
    }
}

package com.google.android.ads.nativetemplates;

import android.view.View;

/** The asset views of a native ad template (each may be missing). */
public interface IGetContentAds {
    View getTvAds();

    View getBtCallToAction();

    View getIconView();

    View getTvBody();

    View getTvHeadline();

    View getOptionView();

    View getAdvertiser();
}

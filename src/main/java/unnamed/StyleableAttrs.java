package unnamed;

import com.garlazo.controlcenter.R;

/** SwipeLayout's 19 attrs, read by raw index in the order attrs.xml declares them. */
public final class StyleableAttrs {
    private StyleableAttrs() {}

    public static final int[] SwipeLayout = R.styleable.SwipeLayout;
}

package unnamed;

import com.garlazo.controlcenter.R;

/** Styleables read by raw index (TextViewAutoRunRobotoRegular: [0] its text colour). */
public final class Styleables {
    private Styleables() {}

    public static final int[] TextViewAutoRunRobotoRegular = R.styleable.TextViewAutoRunRobotoRegular;
}

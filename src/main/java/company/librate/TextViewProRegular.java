/*
 * A TextView whose three constructors each replace the typeface with one loaded directly from the
 * app's assets.
 */
package company.librate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class TextViewProRegular extends TextView {
    public TextViewProRegular(Context context) {
        super(context);
        setTypeface(context);
    }

    private void setTypeface(Context context){
        // Each view loads a new Typeface from the asset file; if the asset is missing,
        // createFromAsset throws a RuntimeException during construction.
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/SFProDisplay_Regular.ttf");
        this.setTypeface(face);
    }

    public TextViewProRegular(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public TextViewProRegular(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }
}

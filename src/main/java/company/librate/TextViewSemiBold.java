/*
 * A TextView whose constructors load a semibold face from the app's assets and apply it with the
 * bold style.
 */
package company.librate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class TextViewSemiBold extends TextView {

    public TextViewSemiBold(Context context) {
        super(context);
        setTypeface(context);
    }

    private void setTypeface(Context context){
        // Loaded from assets on every construction, so each view gets its own Typeface instance.
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/SFProText_Semibold.ttf");
        this.setTypeface(face);
        // This call replaces the one above; if the face lacks a bold variant, TextView can add
        // synthetic bolding for the bold style.
        this.setTypeface(face, Typeface.BOLD);
    }

    public TextViewSemiBold(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public TextViewSemiBold(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }
}

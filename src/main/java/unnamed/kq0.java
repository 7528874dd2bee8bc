package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** The component of a fragment (its activity's), and the context helpers the Hilt fragments use. */
public class kq0 implements ss0 {
    private final Fragment fragment;

    public kq0(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        return new e3(fragment.requireActivity()).generatedComponent();
    }

    public static ContextWrapper b(Context base, Fragment fragment) {
        return new ContextWrapper(base);
    }

    public static Context c(LayoutInflater inflater, Fragment fragment) {
        return inflater.getContext();
    }

    /** The activity a context belongs to, or null. */
    public static Activity d(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}

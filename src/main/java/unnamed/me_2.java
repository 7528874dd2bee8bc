package unnamed;

import com.garlazo.controlcenter.App;

/** Injects App's members. */
public interface me_2 {
    void b(App app);
}

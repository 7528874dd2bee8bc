/*
 * Puts an ordered list of Glide model loaders behind one ModelLoader. handles answers whether any
 * member accepts the model. buildLoadData asks the members in list order and returns the first
 * non-null load data, so the list order sets priority.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.List;

/**
 * Several loaders for one model and data class, tried in order (Glide's own is not public): the
 * first loader that handles the model and gives load data serves it.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> modelLoaders;
    public final Pools.Pool<List<Throwable>> exceptionListPool;

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders,
                            @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Nullable
    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // A loader that handles the model but returns null is passed over, and the next loader in
        // the list gets the model.
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    return loadData;
                }
            }
        }
        // Null when the list is empty, when no loader handles the model, or when every loader that
        // handles it returned null.
        return null;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Stops at the first member that accepts the model; an empty list gives false.
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Keeps an ordered list of Glide loader factories, each registered for a model class and a data
 * class, and builds ModelLoaders from those entries on request. build returns the single matching
 * loader, a MultiModelLoader over several, the empty loader, or throws when none match. Factories
 * get this registry and may build further loaders, so loadersBeingCreated marks entries whose
 * factory is running, which stops a factory from matching itself. append, build,
 * getModelLoadersForModel and getDataClasses synchronize on the registry; add does not.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

    /**
     * Returned when entries were skipped as mid-creation and no other entry matched.
     */
    public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();

    public final MultiModelLoaderFactory multiModelFactory;
    /**
     * Registration order is the order loaders come back in.
     */
    public final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
    /**
     * Entries whose factory is running in the current call chain.
     */
    public final Set<LoaderEntry<?, ?>> loadersBeingCreated = new HashSet<>();
    public final Pools.Pool<List<Throwable>> listPool;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
        this(listPool, DEFAULT_FACTORY);
    }

    @VisibleForTesting
    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool,
                        @NonNull MultiModelLoaderFactory multiModelFactory) {
        this.listPool = listPool;
        this.multiModelFactory = multiModelFactory;
    }

    public synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        add(modelClass, dataClass, factory, true);
    }

    /**
     * append true adds at the end; false adds at index 0, so the entry is tried first.
     */
    public final <Model, Data> void add(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        LoaderEntry<Model, Data> entry = new LoaderEntry<>(modelClass, dataClass, factory);
        entries.add(append ? entries.size() : 0, entry);
    }

    /**
     * The factory receives this registry so it can build nested loaders; a null loader fails
     * checkNotNull.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final <Model, Data> ModelLoader<Model, Data> createModelLoader(@NonNull LoaderEntry<?, ?> entry) {
        return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.build(this));
    }

    /**
     * Matching uses isAssignableFrom: an entry (Object, InputStream) serves a request (Integer,
     * InputStream). With entries (String, InputStream) and (Object, InputStream), a (String,
     * InputStream) request gets a MultiModelLoader over both, in that order.
     */
    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean alreadyUsedEntry = false;
            for (LoaderEntry<?, ?> entry : entries) {
                // Any entry already building further up the chain is skipped, matching or not, to
                // prevent endless recursion; the flag turns a no-match result into the empty
                // loader.
                if (loadersBeingCreated.contains(entry)) {
                    alreadyUsedEntry = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    // Marked only during its own factory call, so later builds can use it again.
                    loadersBeingCreated.add(entry);
                    loaders.add(this.<Model, Data>createModelLoader(entry));
                    loadersBeingCreated.remove(entry);
                }
            }
            if (loaders.size() > 1) {
                return multiModelFactory.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (alreadyUsedEntry) {
                return emptyModelLoader();
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            loadersBeingCreated.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoadersForModel(@NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (LoaderEntry<?, ?> entry : entries) {
                if (!loadersBeingCreated.contains(entry) && entry.handles(modelClass)) {
                    loadersBeingCreated.add(entry);
                    loaders.add(this.<Model, Object>createModelLoader(entry));
                    loadersBeingCreated.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            loadersBeingCreated.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (LoaderEntry<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
                result.add(entry.dataClass);
            }
        }

        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        return (ModelLoader<Model, Data>) EMPTY_LOADER;
    }

    public static class LoaderEntry<Model, Data> {
        public final Class<Data> dataClass;
        public final Class<Model> modelClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(
                @NonNull Class<Model> modelClass,
                @NonNull Class<Data> dataClass,
                @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        /**
         * True when the requested model is the entry's model class or a subtype of it.
         */
        public boolean handles(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }

        /**
         * Also requires the requested data class to be the entry's data class or a subtype of it.
         */
        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            return handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }

    /**
     * Kept as a field so the second constructor can supply another factory for combining loaders.
     */
    public static class MultiModelLoaderFactory {
        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
            return new MultiModelLoader<>(modelLoaders, exceptionListPool);
        }
    }

    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Nullable
        @Override
        public ModelLoader.LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
            return null;
        }

        @Override
        public boolean handles(@NonNull Object model) {
            return false;
        }
    }
}

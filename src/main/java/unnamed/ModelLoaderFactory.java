package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Builds a model loader for a ModelLoaderRegistry entry; the registry is passed in so the factory
 * can build the loaders it delegates to.
 */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(ModelLoaderRegistry registry);
}

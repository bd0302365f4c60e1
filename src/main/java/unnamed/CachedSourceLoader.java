package unnamed;

// Hands out the cached instance equal to a model, so equal models share one.
public final class CachedSourceLoader implements SourceLoader {
    public final ModelCache cache;

    public CachedSourceLoader(ModelCache cache) {
        this.cache = cache;
    }

    @Override
    public Object load(Object model) {
        return cache.computeIfAbsent(model, m -> m);
    }
}

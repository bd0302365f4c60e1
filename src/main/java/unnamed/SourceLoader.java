package unnamed;

// Loads the data for a model.
public interface SourceLoader {
    Object load(Object model);
}

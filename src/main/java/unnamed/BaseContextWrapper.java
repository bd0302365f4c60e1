package unnamed;

// The base of the context wrappers: keeps the holder it is given.
public abstract class BaseContextWrapper {
    public final ContextHolder contextHolder;

    public BaseContextWrapper(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}

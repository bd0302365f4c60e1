package unnamed;

// A reflection reference to a function or constructor in its container.
public final class FunctionImpl {
    public final ReflectContainer container;
    public final FunctionDeclaration function;

    public FunctionImpl(ReflectContainer container, FunctionDeclaration function) {
        this.container = container;
        this.function = function;
    }
}

package unnamed;

// The class (or file facade) whose members reflection references point into.
public final class ReflectContainer {
    public final Class<?> jClass;

    public ReflectContainer(Class<?> jClass) {
        this.jClass = jClass;
    }
}

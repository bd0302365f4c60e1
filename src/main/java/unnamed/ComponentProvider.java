package unnamed;

import dagger.internal.Provider;

// Two roles by constructor: a camera component provider (kind 8) and a client-options holder.
public final class ComponentProvider implements Provider<Object> {
    public final Object target;
    public final Object graph;
    public final int id;
    public final int kind;

    public ComponentProvider(Object parent, Object graph, int id, int kind) {
        this.target = parent;
        this.graph = graph;
        this.id = id;
        this.kind = kind;
    }

    public ComponentProvider(Object options, int kind) {
        this(options, null, 0, kind);
    }

    // Kind 8: the parent component (target) builds component id of the graph.
    @Override
    public Object get() {
        return ((ParentComponent) target).component(id, (LazyComponentProvider) graph);
    }
}

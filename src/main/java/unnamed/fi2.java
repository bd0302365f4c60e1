package unnamed;

// Two roles by constructor: a camera component provider (kind 8) and a client-options holder.
public final class fi2 implements my4 {
    public final Object a;
    public final Object b;
    public final int c;
    public final int kind;

    public fi2(Object parent, Object owner, int id, int kind) {
        this.a = parent;
        this.b = owner;
        this.c = id;
        this.kind = kind;
    }

    public fi2(Object options, int kind) {
        this(options, null, 0, kind);
    }

    // Kind 8: the parent component builds component c of the graph b.
    @Override
    public Object get() {
        return ((y21) a).component(c, (LazyComponentProvider) b);
    }
}

package unnamed;

public final class DeepFieldSetterSingleton implements sg4 {
    public static final DeepFieldSetterSingleton INSTANCE = new DeepFieldSetterSingleton();

    static {
        Class<pl7> clazz = pl7.class;
        vi6.r(vi6.g(pl7.class, vi6.m(vi6.g(clazz, vi6.m(vi6.g(clazz, vi6.m(vi6.g(clazz, vi6.m(vi6.g(clazz, vi6.m(vi6.g(clazz, vi6.m(vi6.g(clazz, vi6.m(vi6.g(clazz, new sk7(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    /**
     * Like FieldSetterSingleton, but with eight nested levels instead of three. a() always throws
     * in both.
     */
    @Override
    public final void a(Object value, Object output) {
        if (value == null) {
            tg4 encoderContext = (tg4) output;
            throw null;
        }
        throw new ClassCastException();
    }
}

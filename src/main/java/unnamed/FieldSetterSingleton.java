package unnamed;

public final class FieldSetterSingleton implements sg4 {
    public static final FieldSetterSingleton INSTANCE = new FieldSetterSingleton();

    static {
        Class<pl7> clazz = pl7.class;
        vi6.r(vi6.g(pl7.class, vi6.m(vi6.g(clazz, vi6.m(vi6.g(clazz, new sk7(1)), 2)), 3)));
    }

    /**
     * Always throws: NullPointerException for null, ClassCastException otherwise.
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

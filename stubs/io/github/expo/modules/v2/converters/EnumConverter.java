// Stand-in for an Expo modules enum converter: convert(...) turns a JS string into the enum constant of that name.
package io.github.expo.modules.v2.converters;

public final class EnumConverter {
    public final Class enumClass;

    public EnumConverter(Class enumClass) {
        this.enumClass = enumClass;
    }

    public static Object convert(EnumConverter converter, Object value) {
        return Enum.valueOf(converter.enumClass, (String) value);
    }
}

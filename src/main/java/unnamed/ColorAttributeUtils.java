/*
 * Reads a color attribute from a styled attribute array and returns either a plain color value or
 * a resource-backed complex color inflated against a theme. The attribute counts only when the
 * parser shows it set in the android namespace. If it is absent, if inflation throws, or if
 * inflation returns null, the result is a holder with color 0. obtainAttributes picks a themed or
 * unthemed lookup depending on whether a theme is given.
 */
package unnamed;

import android.util.Log;

public abstract class ColorAttributeUtils {
    public static ComplexColorHolder loadComplexColor(
            android.content.res.TypedArray typedArray,
            org.xmlpull.v1.XmlPullParser xmlPullParser,
            android.content.res.Resources.Theme theme,
            String attrName,
            int index) {
        // Checking the raw parser first means an attribute missing from the XML goes straight to
        // the zero-color default without touching typedArray.
        if (hasAttribute(xmlPullParser, attrName)) {
            android.util.TypedValue typedValue = new android.util.TypedValue();
            typedArray.getValue(index, typedValue);
            int type = typedValue.type;
            // Types 28..31 are plain color ints and need no inflation.
            if (type < android.util.TypedValue.TYPE_FIRST_COLOR_INT || type > android.util.TypedValue.TYPE_LAST_COLOR_INT) {
                android.content.res.Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(index, 0);
                ComplexColorHolder complexColor = null;
                // Any inflation exception is logged and swallowed, so the method falls through to
                // the zero-color default.
                try {
                    complexColor = ComplexColorHolder.inflate(resourceId, theme, resources);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
                if (complexColor != null) {
                    return complexColor;
                }
            } else {
                return new ComplexColorHolder(null, null, typedValue.data, 4);
            }
        }
        return new ComplexColorHolder(null, null, 0, 4);
    }

    public static boolean hasAttribute(org.xmlpull.v1.XmlPullParser xmlPullParser, String attrName) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static android.content.res.TypedArray obtainAttributes(
            android.content.res.Resources resources,
            android.content.res.Resources.Theme theme,
            android.util.AttributeSet attributeSet,
            int[] attrs) {
        // Without a theme the attributes are resolved from resources alone; with one, theme
        // references resolve too, with no default style attribute or default style resource.
        return theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }
}

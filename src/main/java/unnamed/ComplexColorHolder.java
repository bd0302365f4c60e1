/*
 * Loads a colour resource as either a colour-state list or a linear gradient shader, and tags the
 * result by kind. inflate picks the branch from the XML's first start tag. A selector goes through
 * Resources.getColorStateList, while a gradient reads six attributes into a LinearGradient. Any
 * other tag throws.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// A colour that is a gradient shader, a colour-state list or a plain colour; kind says which: 1, 2 or 4.
public final class ComplexColorHolder {
    // Sorted by attribute id, as obtainAttributes needs.
    private static final int[] GRADIENT = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};

    public final Shader shader;
    public final ColorStateList colorStateList;
    public final int color;
    /**
     * inflate makes only kinds 1 and 2. Kind 1 has a shader, a null list and colour 0; kind 2 has
     * a null shader, a list, and colour set to the list's default.
     */
    public final int kind;

    public ComplexColorHolder(Shader shader, ColorStateList colorStateList, int color, int kind) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
        this.kind = kind;
    }

    // Reads the <selector> or <gradient> XML at resId; a gradient is linear from start to end.
    public static ComplexColorHolder inflate(int resId, Resources.Theme theme, Resources resources)
            throws IOException, XmlPullParserException {
        // Try-with-resources closes the parser on every path, including a throw.
        try (XmlResourceParser parser = resources.getXml(resId)) {
            int type;
            // This skips prolog tokens up to the first start tag. An empty document stops at
            // END_DOCUMENT, where getName gives null, so neither tag matches and it throws.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if ("selector".equals(parser.getName())) {
                ColorStateList list = resources.getColorStateList(resId, theme);
                return new ComplexColorHolder(null, list, list.getDefaultColor(), 2);
            }
            if (!"gradient".equals(parser.getName())) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + parser.getName());
            }
            TypedArray a = ColorAttributeUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(parser), GRADIENT);
            // The indices follow GRADIENT's order: 0 and 1 are the colours, and 2 to 5 are startX,
            // startY, endX and endY. Missing attributes read as 0, so a gradient with only colours
            // runs from (0,0) to (0,0). CLAMP extends the end colours past the endpoints.
            Shader shader = new LinearGradient(a.getFloat(2, 0), a.getFloat(3, 0), a.getFloat(4, 0), a.getFloat(5, 0),
                    a.getColor(0, 0), a.getColor(1, 0), Shader.TileMode.CLAMP);
            // The values are already in the shader, so the TypedArray can be given back.
            a.recycle();
            return new ComplexColorHolder(shader, null, 0, 1);
        }
    }
}

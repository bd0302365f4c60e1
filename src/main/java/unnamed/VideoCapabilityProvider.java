/*
 * Width and height come as ranges plus alignment steps, and each range can also be asked for with
 * the other dimension fixed; isSizeSupported tests a single width and height pair.
 */
package unnamed;

import android.util.Range;

// The sizes and bitrates a video codec supports.
public interface VideoCapabilityProvider {
    int getHeightAlignment();

    Range<Integer> getHeightRangeForWidth(int width);

    boolean isAvailable();

    Range<Integer> getHeightRange();

    Range<Integer> getWidthRange();

    int getWidthAlignment();

    Range<Integer> getWidthRangeForHeight(int height);

    boolean isSizeSupported(int width, int height);

    Range<Integer> getBitrateRange();
}

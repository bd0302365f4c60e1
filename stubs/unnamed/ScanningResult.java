// Stand-in for Play services' document scanning result (GmsDocumentScanningResult): a Parcelable the scanner returns.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScanningResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

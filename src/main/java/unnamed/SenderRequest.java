/*
 * Carries an IntentSender, a fill-in intent and flag values with their mask, and writes all four
 * to a Parcel.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

// The intent-sender request an activity-result launcher starts.
public final class SenderRequest implements Parcelable {
    public final IntentSender sender;
    public final Intent fillInIntent;
    public final int flagsValues;
    public final int flagsMask;

    public SenderRequest(IntentSender sender, Intent fillInIntent, int flagsValues, int flagsMask) {
        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order: sender, fill-in intent, flag values, flag mask; whatever
        // reads the parcel must take them back in that same order.
        dest.writeParcelable(sender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsValues);
        dest.writeInt(flagsMask);
    }
}

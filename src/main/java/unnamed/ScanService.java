/*
 * Android IInterface contract with start, stop and a results query that can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface ScanService extends IInterface {
    void start();

    void stop();

    ArrayList getResults(WrappedObject source, ScanOptions options) throws RemoteException;
}

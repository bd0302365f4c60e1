package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * c and d may throw NoSuchMethodException, which callers must handle alongside IOException.
 */
public interface x16 {
    boolean a(SSLSocket sslSocket);

    boolean b();

    String c(SSLSocket sslSocket) throws NoSuchMethodException;

    void d(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}

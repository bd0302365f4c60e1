package unnamed;

// Reads an image header: unsigned bytes and big-endian shorts, runs of bytes, and skips.
public interface HeaderReader {
    short readByte() throws EndOfStreamException;

    int readUnsignedShort() throws EndOfStreamException;

    int readFully(int desired, byte[] bytes) throws EndOfStreamException;

    long skip(long count);
}

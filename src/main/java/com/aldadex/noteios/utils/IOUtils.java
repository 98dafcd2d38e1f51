package com.aldadex.noteios.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

/**
 * Stream helpers. Only copy2 and closeQuietly close what they are given.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Reads until end of stream without closing the input. Memory grows with the full input size.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            if (n > 0) {
                output.write(buffer, 0, n);
            }
        }
        return output.toByteArray();
    }

    /**
     * With a backing array at offset zero, the whole array itself is returned, shared with the
     * buffer and ignoring bufferSize and position. Otherwise bufferSize bytes are copied from the
     * current position, which advances it and throws if fewer bytes remain.
     */
    public static byte[] toByteArray(ByteBuffer buffer, int bufferSize) {
        byte[] data = null;
        // when this works, There is no need to new the data.
        if ((buffer.hasArray()) && buffer.arrayOffset() == 0) {
            data = buffer.array();
        }
        // So we have to get it differently.
        else {
            data = new byte[bufferSize];
            buffer.get(data);
        }
        return data;
    }

    /**
     * <p>
     * Reads the content of <code>in</code> into <code>b</code>.
     * </p>
     * <p>
     * This method is useful, because {@link InputStream#read(byte[])} may read
     * in less than <code>b.length</code> bytes.
     * </p>
     *
     * @return the number of bytes that were read or <code>-1</code>, if EOF was
     * reached immediately.
     * @throws IOException if an error ocurrs
     */
    public static int readFully(InputStream in, byte[] b) throws IOException {
        return readFully(in, b, 0, b.length);
    }

    /**
     * <p>
     * Reads the content of <code>in</code> into the byte array
     * <code>b</code>. The bytes read are placed in <code>b</code> starting at
     * offset <code>off</code> and up to <code>len</code> bytes can be read.
     * </p>
     * <p>
     * This method is useful, because {@link InputStream#read(byte[], int, int)}
     * may read in less than <code>len</code> bytes.
     * </p>
     *
     * @return the number of bytes that were read or <code>-1</code>, if EOF was
     * reached immediately.
     * @throws IOException if an error ocurrs
     */
    public static int readFully(InputStream in, byte[] b, int off, int len) throws IOException {
        int read = 0;
        do {
            // Each read asks only for the space left. For example, with len 10 and a first read of
            // 4, the next call asks for 6 at off + 4.
            int r = in.read(b, off + read, len - read);
            if (r < 0) {
                // At end of stream a partial count is returned, and -1 only when nothing was read.
                // A len of 0 returns 0.
                return read == 0 ? -1 : read;
            }
            read += r;
        } while (read != len);
        return read;
    }

    /**
     * <p>
     * Reads the content from channel into the ByteBuffer <code>b</code>.
     * The bytes read are placed in <code>b</code> starting at
     * offset <code>b.position()</code>.
     * </p>
     * <p>
     * This method is useful, because {@link ReadableByteChannel#read(ByteBuffer)}
     * may read in less than <code>b.capacity()</code> bytes.
     * </p>
     *
     * @return the number of bytes that were read or <code>-1</code>, if EOF was
     * reached immediately.
     * @throws IOException if an error ocurrs
     */
    public static int readFully(ReadableByteChannel channel, ByteBuffer b) throws IOException {
        int read = 0;
        while (true) {
            int r = channel.read(b);
            if (r < 0) {
                return read == 0 ? -1 : read;
            }
            read += r;
            // A single read may return fewer bytes than requested, so keep
            // looping until the buffer is full up to its limit.
            if (read == b.capacity() || b.position() == b.limit()) {
                return read;
            }
        }
    }

    /**
     * Copies from <code>in</code> to <code>out</code>. Does not close the
     * streams.
     *
     * @throws IOException if an error ocurrs
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int n;
        while ((n = in.read(buffer)) != -1) {
            if (n > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Both streams are closed through their buffered wrappers even when copying fails. Close
     * errors are only logged.
     */
    public static int copy2(InputStream inputStream, OutputStream outputStream)
            throws Exception, IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream reader = new BufferedInputStream(inputStream, BUFFER_SIZE);
        BufferedOutputStream writer = new BufferedOutputStream(outputStream, BUFFER_SIZE);
        int copiedLength = 0;
        try {
            int count = 0;
            while (-1 != (count = reader.read(buffer, 0, BUFFER_SIZE))) {
                writer.write(buffer, 0, count);
                copiedLength += count;
            }
            // Flushing before close lets a write error propagate instead of being swallowed by the
            // close handler.
            writer.flush();
        } finally {
            try {
                writer.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), e.toString());
            }
            try {
                reader.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), e.toString());
            }
        }
        return copiedLength;
    }

    /**
     * CRC32 over the whole array. The result sits in the low 32 bits of the long, from 0 to 2^32 -
     * 1.
     */
    public static long calculateChecksum(final byte[] buf) {
        Checksum checksumEngine = new CRC32();
        checksumEngine.update(buf, 0, buf.length);
        return checksumEngine.getValue();
    }

    public static void closeQuietly(final Closeable closeable) {
        // Any Exception is swallowed, including the NullPointerException from a null argument, so
        // null is tolerated.
        try {
            closeable.close();
        } catch (final Exception e) {
            // Do Nothing
        }
    }

    /**
     * 4096 bytes, shared by every copy and read loop in this class.
     */
    private static final int BUFFER_SIZE = 1024 * 4;
}

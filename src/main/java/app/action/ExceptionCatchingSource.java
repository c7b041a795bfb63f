package app.action;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Coil 3's BitmapFactoryDecoder.ExceptionCatchingSource, which is internal to Coil: keeps the
 * exception a read threw, since BitmapFactory swallows it and returns null.
 */
final class ExceptionCatchingSource extends ForwardingSource {
    Exception exception;

    ExceptionCatchingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            throw e;
        }
    }
}

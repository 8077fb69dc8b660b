/*
 * Decodes a whole encoded image, held in an input buffer's backing array, into a bitmap. The
 * decoded size is capped at a limit derived from the service's screen size. The base decoder gets
 * one-element input and output buffer arrays, obtains buffers through newInputBuffer and
 * newOutputBuffer, and receives failures as returned DecodeFailure values. decode returns null on
 * success and wraps any parse or IO error instead of throwing it.
 */
package unnamed;

import android.graphics.Point;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ServiceBitmapDecoder extends BaseDecoder {
    public final ReaderListenForegroundService service;
    public final int sampleSize;

    public ServiceBitmapDecoder(ReaderListenForegroundService service) {
        super(new InputBuffer[1], new BitmapOutput[1]);
        // Always -1 here, so decode recomputes the size limit on every call instead of using a
        // fixed value.
        this.sampleSize = -1;
        this.service = service;
    }

    @Override
    public final InputBuffer newInputBuffer() {
        return new InputBuffer(1);
    }

    @Override
    public final TimedOperation newOutputBuffer() {
        return new BitmapOutput(this);
    }

    @Override
    public final DecodeFailure wrapError(Throwable e) {
        return new ImageDecodeFailure("Unexpected decode error", e);
    }

    @Override
    public final DecodeFailure decode(InputBuffer input, TimedOperation buffer, boolean reset) {
        BitmapOutput output = (BitmapOutput) buffer;
        ByteBuffer data = input.data;
        data.getClass();
        // decodeBitmap receives the backing array and a length but no offset. The buffer must
        // therefore be array-backed, and its array must begin at offset 0.
        ContentComponents.checkArgument(data.hasArray());
        ContentComponents.checkState(data.arrayOffset() == 0);
        try {
            int maxDimension = this.sampleSize;
            // Example: a 1080 by 2400 screen and a format with 2 tile columns and tileRows -1 give
            // 2160 and 2400. The larger is 2400, so the limit is 4799. With no service the limit
            // stays at 4096.
            if (maxDimension == -1) {
                maxDimension = 4096;
                if (this.service != null) {
                    // Limit decoding to about twice the screen size, scaled by the tile grid.
                    Point screenRealSize = Checks.screenSize(this.service);
                    int maxSize = screenRealSize.x;
                    int maxSize2 = screenRealSize.y;
                    TrackFormat formatHolder = input.format;
                    if (formatHolder != null) {
                        int columns = formatHolder.tileColumns;
                        if (columns != -1) {
                            maxSize *= columns;
                        }
                        int rows = formatHolder.tileRows;
                        if (rows != -1) {
                            maxSize2 *= rows;
                        }
                    }
                    maxSize = Math.max(maxSize, maxSize2);
                    maxDimension = (maxSize * 2) - 1;
                }
            }
            output.bitmap = Dispatchers2.decodeBitmap(data.array(), data.remaining(), maxDimension);
            // A null bitmap becomes a BitmapParseFailure, so it is reported through the same catch
            // as any other parse failure.
            if (output.bitmap == null) {
                throw new BitmapParseFailure("BitmapFactory could not decode the image data");
            }
            output.timestamp = input.timeUs;
            return null;
        } catch (BitmapParseFailure e) {
            return new ImageDecodeFailure("Could not decode image data with BitmapFactory.", e);
        } catch (IOException e2) {
            return new ImageDecodeFailure(e2);
        }
    }
}

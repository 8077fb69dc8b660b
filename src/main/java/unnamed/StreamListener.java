/*
 * Callback contract of five methods that each take a leading int, a PeriodPosition and a Payload.
 * All but onClosed also take a HeaderSet, and onError adds the IOException and a boolean flag.
 */
package unnamed;

import java.io.IOException;

public interface StreamListener {
    void onResponse( int streamNumber, PeriodPosition startPosition, HeaderSet requestHeaders, Payload responseBody, int infoCode );

    void onClosed( int streamIndex, PeriodPosition startPosition, Payload closeReason );

    void onHeaders( int connectionHandle, PeriodPosition timestamp, HeaderSet headers, Payload data );

    void onData( int fileOffset, PeriodPosition xrefIndex, HeaderSet document, Payload payload );

    void onError( int file, PeriodPosition position, HeaderSet headers, Payload length, IOException exception, boolean b_is_active );
}

/*
 * Coroutine body with three separate jobs, chosen by the state value that each of its three
 * constructors fixes. create builds a fresh instance through the constructor for the same state,
 * and invoke runs that instance's invokeSuspend once with Unit. The Object-typed fields hold
 * different real types in each state and are cast back where used; results are written into the
 * MutableState fields. State 0 starts a local server on a socket and publishes its URL or an
 * error. State 1 writes a page layout in scroll mode, and state 2 starts speech when its
 * conditions hold.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServerLauncher extends CoroutineLambda implements Function2, Func2 {
    /**
     * Set by the constructor used: the one taking Context first gives 0, the one taking an ItemMap
     * gives 1, and the one taking Context fourth gives 2. It selects the branch in create, invoke
     * and invokeSuspend.
     */
    public final int state;
    /**
     * These six fields hold different types per state; for example, context is a Context in states
     * 0 and 2 but an ItemMap in state 1, so every use casts to the type its state stores.
     */
    public final Object context;
    public final Object speechHolder;
    public final Object itemsHolder;
    public final Object listenerHolder;
    public final Object outputHolder;
    public final Object textHolder;

    /**
     * Their contents also vary by state: state 1 reads a ReaderConfig from readerState and a
     * selection from serverHolder, and state 2 reads text, a Boolean and a TextToSpeech from the
     * first three.
     */
    public final MutableState readerState;
    public final MutableState serverHolder;
    public final MutableState urlHolder;
    public final MutableState errorMessage;

    /**
     * State 1 constructor; create calls it again with the same arguments and a new continuation.
     */
    public LocalServerLauncher(
            MutableState readerState,
            MutableState serverHolder,
            ItemMap context,
            MutableState urlHolder,
            MutableState errorMessage,
            List speechHolder,
            Map textHolder,
            MutableState itemsHolder,
            MutableState listenerHolder,
            MutableState outputHolder,
            Continuation continuation
    ) {
        super( 2, continuation );
        state = 1;
        this.readerState    = readerState;
        this.serverHolder   = serverHolder;
        this.context        = context;
        this.urlHolder      = urlHolder;
        this.errorMessage   = errorMessage;
        this.speechHolder   = speechHolder;
        this.textHolder     = textHolder;
        this.itemsHolder    = itemsHolder;
        this.listenerHolder = listenerHolder;
        this.outputHolder   = outputHolder;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation ) {
        // Each case calls the constructor that fixes the same state and passes the fields back
        // with that state's types, so the copy behaves like this instance; obj is not used.
        switch ( state ) {
            case 0 -> {
                return new LocalServerLauncher(( Context ) context, ( ValueCallback3 ) speechHolder, ( ArrayList ) itemsHolder, ( CoroutineScope2 ) listenerHolder, ( Action ) outputHolder, ( ValueCallback3 ) textHolder, readerState, serverHolder, urlHolder, errorMessage, continuation);
            }
            case 1 -> {
                return new LocalServerLauncher(readerState, serverHolder, ( ItemMap ) context, urlHolder, errorMessage, ( List ) speechHolder, ( Map ) textHolder, ( MutableState ) itemsHolder, ( MutableState ) listenerHolder, ( MutableState ) outputHolder, continuation);
            }
            default -> {
                return new LocalServerLauncher(readerState, serverHolder, urlHolder, ( Context ) context, ( HomeBookUiModel ) speechHolder, errorMessage, ( MutableState ) textHolder, ( MutableState ) itemsHolder, ( MutableState ) listenerHolder, ( MutableState ) outputHolder, continuation);
            }
        }
    }

    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        // All three branches do the same thing: the arguments must be a CoroutineScope2 and a
        // Continuation, the result of invokeSuspend is dropped and Unit is returned.
        switch ( state ) {
            case 0 -> {
                ( ( LocalServerLauncher ) create( ( CoroutineScope2 ) obj, ( Continuation ) obj2) ).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ( ( LocalServerLauncher ) create( ( CoroutineScope2 ) obj, ( Continuation ) obj2) ).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                ( ( LocalServerLauncher ) create( ( CoroutineScope2 ) obj, ( Continuation ) obj2) ).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend( Object obj ) {
        ScrollSelection selection = null;

        switch ( state ) {
            case 0 -> {
                Object result;
                WindowInsetsHelper.throwOnFailure( obj );
                Object companion = WifiBookServer.Companion;
                Context applicationContext = ( ( Context ) context ).getApplicationContext();
                // The server is stored in serverHolder before any socket is bound, so it stays
                // there even when starting fails below.
                WifiBookServer wifiBookServer = new WifiBookServer(applicationContext, new ItemFilter( 19, ( ArrayList ) itemsHolder), ( ValueCallback3) speechHolder, new ActionRunner( (CoroutineScope2 ) listenerHolder, 29, ( Action) outputHolder), new PageStateCallback( (CoroutineScope2 ) listenerHolder, ( ValueCallback3) textHolder, readerState, 0));
                serverHolder.setValue( wifiBookServer );
                try {
                    // prefer port 8080, fall back to any free port
                    try {
                        ServerSocket socket = new ServerSocket();
                        result = socket;
                        socket.setReuseAddress(true);
                        socket.bind(new InetSocketAddress("0.0.0.0", 8080));
                    } catch ( Throwable e ) {
                        result = new FailureResult( e );
                    }
                    // If the port 8080 attempt failed, a second socket binds port 0 so the system
                    // picks a free port; if that also throws, the outer catch turns it into a
                    // failure.
                    if (Result.exceptionOrNull(result) != null) {
                        ServerSocket fallbackSocket = new ServerSocket();
                        result = fallbackSocket;
                        fallbackSocket.setReuseAddress(true);
                        fallbackSocket.bind(new InetSocketAddress("0.0.0.0", 0));
                    }
                    ServerSocket serverSocket = ( ServerSocket ) result;
                    wifiBookServer.serverSocket = serverSocket;
                    wifiBookServer.running = true;
                    // A cached pool runs the DispatchTask built from the server and the bound
                    // socket on another thread, so this method does not wait for it.
                    ExecutorService executor = Executors.newCachedThreadPool();
                    wifiBookServer.executor = executor;
                    if (executor != null) {
                        executor.execute( new DispatchTask( wifiBookServer, 8, serverSocket ) );
                    }
                    String localIpAddress = wifiBookServer.getLocalIpAddress();
                    String url = localIpAddress != null ? "http://" + localIpAddress + ":" + serverSocket.getLocalPort() : null;
                    String error = localIpAddress == null ? StringResources.translate(  "\u6ca1\u6709\u627e\u5230\u53ef\u7528 Wi-Fi \u7f51\u7edc") : null;
                    result = new StartResult(url, error, true);
                } catch ( Throwable e2 ) {
                    result = new FailureResult( e2 );
                }
                // Any throwable from the steps above becomes an unsuccessful StartResult carrying
                // that throwable's message, which may be null.
                Throwable throwable = Result.exceptionOrNull( result );
                if ( throwable != null )
                    result = new StartResult(null, throwable.getMessage(), false);
                StartResult startResult = ( StartResult ) result;
                // On success, errorMessage becomes an empty string when a URL exists and the
                // translated message otherwise. On failure, it gets the throwable's message, or
                // another translated fixed message if that is null.
                if ( startResult.success ) {
                    urlHolder.setValue( startResult.url );
                    errorMessage.setValue( startResult.url == null ? StringResources.translate( "\u6ca1\u6709\u627e\u5230\u53ef\u7528 Wi-Fi \u7f51\u7edc" ) : "" );
                } else {
                    MutableState t3 = errorMessage;
                    String message = startResult.message;
                    if ( message == null ) {
                        message = StringResources.translate( "\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u5f53\u524d\u9875\u9762\uff0c\u91cd\u8bd5" );
                    }
                    t3.setValue( message );
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                WindowInsetsHelper.throwOnFailure( obj );
                // State 1 acts only in Scroll flip mode and when serverHolder holds a
                // ScrollSelection; otherwise it returns without writing anything.
                if ((( ReaderConfig ) readerState.getValue()).flipMode == FlipMode.Scroll) {
                    SelectionState current = ( SelectionState ) serverHolder.getValue();
                    if (current instanceof ScrollSelection) {
                        selection = (ScrollSelection ) current;
                    }
                    if ( selection != null ) {
                        Paragraph paragraph = ColorUtils.findParagraph((ItemMap ) context, readerState, urlHolder, errorMessage,  ( List ) speechHolder, ( Map ) textHolder );
                        MutableState t4 = ( MutableState ) itemsHolder;
                        MutableState t5 = serverHolder;
                        // With no paragraph found, the layout falls back to the selection's page
                        // index, start 0 and length 1. Math.max keeps a found paragraph's length
                        // at least 1, so a length of 0 becomes 1.
                        int i2 = paragraph != null ? paragraph.index : ( selection.page.index );
                        float offset = ColorUtils.computeOffset( t4, t5, paragraph );
                        String label = ColorUtils.resolveLabel( t5, ( MutableState ) listenerHolder, paragraph );
                        MutableState t6 = ( MutableState ) outputHolder;
                        int i3 = paragraph != null ? paragraph.start : 0;
                        int max = paragraph != null ? Math.max(paragraph.length, 1) : 1;
                        ClipResult clipped = ColorUtils.clipText( label, offset, 80 );
                        String pageText = ( String ) clipped.text;
                        int i4 = paragraph != null ? paragraph.start : 0;
                        float progress = ColorUtils.computeProgress( t4, selection, i2, offset );
                        // The paragraph start goes in as both the first and the fourth layout
                        // argument.
                        t6.setValue( new PageLayout(i3, max, pageText,i4, progress, 412) );
                    }
                }
                return Unit.INSTANCE;
            }
            default -> {
                WindowInsetsHelper.throwOnFailure( obj );
                String text = ( String ) readerState.getValue();
                // serverHolder's Boolean is unboxed, so a null there throws. Speaking starts only
                // when that flag is true, a TextToSpeech is present and the text is non-null and
                // not blank.
                if (( ( Boolean ) serverHolder.getValue()).booleanValue() && ( ( TextToSpeech ) urlHolder.getValue() ) != null && text != null && !StringUtils.isBlank( text ) ) {
                    ColorUtils.startSpeaking((Context ) context, ( HomeBookUiModel )speechHolder, urlHolder, serverHolder, errorMessage, readerState, ( MutableState ) textHolder, ( MutableState ) itemsHolder, ( MutableState ) listenerHolder, ( MutableState ) outputHolder, text);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * State 2 constructor; the Context comes fourth, which tells its signature apart from the
     * state 0 one.
     */
    public LocalServerLauncher(
            MutableState readerState,
            MutableState serverHolder,
            MutableState urlHolder,
            Context context,
            HomeBookUiModel speechHolder,
            MutableState errorMessage,
            MutableState textHolder,
            MutableState itemsHolder,
            MutableState listenerHolder,
            MutableState outputHolder,
            Continuation continuation
    ) {
        super( 2, continuation );
        state = 2;
        this.readerState    = readerState;
        this.serverHolder   = serverHolder;
        this.urlHolder      = urlHolder;
        this.context        = context;
        this.speechHolder   = speechHolder;
        this.errorMessage   = errorMessage;
        this.textHolder     = textHolder;
        this.itemsHolder    = itemsHolder;
        this.listenerHolder = listenerHolder;
        this.outputHolder   = outputHolder;
    }

    /**
     * State 0 constructor, taking the server's collaborators before the four MutableState fields.
     */
    public LocalServerLauncher(
            Context context,
            ValueCallback3 speechHolder,
            ArrayList itemsHolder,
            CoroutineScope2 listenerHolder,
            Action outputHolder,
            ValueCallback3 textHolder,
            MutableState readerState,
            MutableState serverHolder,
            MutableState urlHolder,
            MutableState errorMessage,
            Continuation continuation
    ) {
        super( 2, continuation );
        state = 0;
        this.context        = context;
        this.speechHolder   = speechHolder;
        this.itemsHolder    = itemsHolder;
        this.listenerHolder = listenerHolder;
        this.outputHolder   = outputHolder;
        this.textHolder     = textHolder;
        this.readerState    = readerState;
        this.serverHolder   = serverHolder;
        this.urlHolder      = urlHolder;
        this.errorMessage   = errorMessage;
    }
}

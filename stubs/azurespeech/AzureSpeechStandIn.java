/*
 * Each request passes the key check, then method and path pick the voice list, synthesis or a 404;
 * any exception, including espeak-ng or lame exiting non-zero, becomes a 500 carrying the
 * exception text.
 */
package azurespeech;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Azure speech server (its text-to-speech REST calls), which is not here: a small
 * HTTP server on 127.0.0.1 that a test starts and points the app's "endpoint" speech setting at.
 * It answers GET /cognitiveservices/voices/list with the voices of Debian's espeak-ng, and POST
 * /cognitiveservices/v1 by synthesising the posted SSML's text for real: espeak-ng speaks it in the
 * language of the requested voice at the prosody rate, and lame encodes it as the MP3 that
 * X-Microsoft-OutputFormat asks for. A request without the right Ocp-Apim-Subscription-Key is
 * refused with 401, as the server refuses it; an output format other than MP3 with 400.
 */
public final class AzureSpeechStandIn implements AutoCloseable {
    private static final Pattern MP3_FORMAT = Pattern.compile("audio-(\\d+)khz-(\\d+)kbitrate-mono-mp3");

    private final HttpServer server;
    private final String key;

    private AzureSpeechStandIn(String key) throws IOException {
        this.key = key;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cognitiveservices/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts a server that accepts the given subscription key. */
    public static AzureSpeechStandIn start(String key) throws IOException {
        return new AzureSpeechStandIn(key);
    }

    /** The address to store as the speech endpoint. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws Exception {
        // Only this header is checked, so a request that Azure would accept with an Authorization
        // bearer token is refused here.
        if (!key.equals(exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key"))) {
            send(exchange, 401, "application/json", ("{\"error\":{\"code\":\"401\",\"message\":\"Access denied due to invalid"
                    + " subscription key or wrong API endpoint.\"}}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/cognitiveservices/voices/list")) {
            send(exchange, 200, "application/json", voiceList().getBytes(StandardCharsets.UTF_8));
        } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/cognitiveservices/v1")) {
            Matcher format = MP3_FORMAT.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("X-Microsoft-OutputFormat")));
            // Azure also serves WAV, Ogg and other formats, but only mono MP3 format names pass
            // here.
            if (!format.matches()) {
                send(exchange, 400, "text/plain", "unsupported output format".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String ssml = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            send(exchange, 200, "audio/mpeg", synthesize(ssml, format.group(1), format.group(2)));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** One entry per espeak-ng voice, named as the server names voices: language, then the voice. */
    private static String voiceList() throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (String line : run("espeak-ng", "--voices").split("\n")) {
            String[] columns = line.trim().split("\\s+");
            if (columns.length < 4 || columns[0].equals("Pty")) {
                continue;
            }
            String locale = columns[1];
            String name = locale + "-" + columns[3].replaceAll("[^A-Za-z]", "") + "Neural";
            // Name is written the same as ShortName, whereas Azure's Name field holds a longer
            // descriptive form.
            json.append(json.length() > 1 ? "," : "").append("{\"Name\":\"").append(name).append("\",\"ShortName\":\"")
                    .append(name).append("\",\"Gender\":\"").append(columns[2].endsWith("F") ? "Female" : "Male")
                    .append("\",\"Locale\":\"").append(locale).append("\",\"VoiceType\":\"Neural\"}");
        }
        return json.append("]").toString();
    }

    /** The SSML's text in its voice's espeak-ng language at its prosody rate, as MP3. */
    private static byte[] synthesize(String ssml, String khz, String kbitrate) throws Exception {
        // The voice list's names are the espeak-ng language with the voice's name: "cmn-...Neural".
        Matcher name = Pattern.compile("<voice name=\"([^\"]+)\"").matcher(ssml);
        String voice = name.find() ? name.group(1).replaceAll("-[A-Za-z]*Neural$", "") : "cmn";
        if (voice.toLowerCase().startsWith("zh")) {
            voice = "cmn";
        }
        Matcher rate = Pattern.compile("rate=\"([+-]?\\d+)%\"").matcher(ssml);
        int speed = rate.find() ? Math.max(80, 175 * (100 + Integer.parseInt(rate.group(1))) / 100) : 175;
        // All SSML markup other than the voice name and the prosody rate is dropped, so breaks,
        // emphasis and the like change nothing here, unlike Azure.
        String text = ssml.replaceAll("<[^>]*>", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&").trim();
        File wav = File.createTempFile("speech", ".wav");
        File mp3 = File.createTempFile("speech", ".mp3");
        try {
            run("espeak-ng", "-v", voice, "-s", String.valueOf(speed), "-w", wav.getPath(), text);
            run("lame", "--quiet", "-m", "m", "-b", kbitrate, "--resample", khz, wav.getPath(), mp3.getPath());
            return Files.readAllBytes(mp3.toPath());
        } finally {
            wav.delete();
            mp3.delete();
        }
    }

    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = out.readLine()) != null; ) {
                lines.add(line);
            }
        }
        if (process.waitFor() != 0) {
            throw new IOException(command[0] + " failed: " + String.join("\n", lines));
        }
        return String.join("\n", lines);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
    }
}

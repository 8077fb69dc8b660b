package com.dalbevex.readerzen.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FileItem;
import unnamed.FontUploadServer;
import unnamed.ReaderPreferences;
import unnamed.Unit;

/**
 * The reader's WiFi font upload server on this machine: a .ttf posted to it is kept under
 * reader_fonts and handed on (here into the reader's font list, as the reader's file import adds
 * one); a picture is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class FontUploadServerTest {
    @Test
    public void anUploadedFontJoinsTheFontListAndAPictureIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderPreferences preferences = new ReaderPreferences(app);
        FontUploadServer server = new FontUploadServer(app, file -> {
            preferences.addCustomFont(((File) file).getAbsolutePath(), "");
            return Unit.INSTANCE;
        });
        server.start();
        try {
            int port = server.serverSocket.getLocalPort();
            StringBuilder reply = new StringBuilder();
            assertEquals(reply.toString(), 200, upload(port, "楷体.ttf", new byte[] {0, 1, 0, 0, 0, 4}, reply));
            reply.setLength(0);
            assertEquals(400, upload(port, "cover.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'}, reply));
            assertTrue(reply.toString(), reply.toString().contains("支持 ttc、ttf、otf 格式字体"));
        } finally {
            server.stop();
        }
        assertEquals(1, preferences.loadCustomFonts().size());
        FileItem font = (FileItem) preferences.loadCustomFonts().get(0);
        assertTrue(font.path, font.path.startsWith(new File(app.getFilesDir(), "reader_fonts").getPath()));
    }

    /** Posts one file as the upload page's form does (multipart) to the server on this machine. */
    private static int upload(int port, String name, byte[] content, StringBuilder reply) throws Exception {
        String boundary = "----ReaderZenTest" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(content);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/upload").openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setFixedLengthStreamingMode(body.size());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toByteArray());
        }
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            reply.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        return code;
    }
}

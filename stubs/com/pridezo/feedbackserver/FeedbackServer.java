// Stand-in for the feedback review service behind R.string.feedback_url (not available): a small
// HTTP server that takes the encrypted text/plain post, decrypts it with the app's key and
// CryptLib's scheme (AES-256-GCM, key = SHA-256 of the key string, Base64 of 12-byte IV +
// ciphertext), appends each feedback as one line to its file, and answers an encrypted
// acknowledgement. Run (after `mvn -q compile`):
//   java -cp target/classes com.pridezo.feedbackserver.FeedbackServer [PORT FILE]
// Defaults: port 8787 (as in R.string.feedback_url), file target/feedback.txt; the key is read from
// src/main/res/values/mywork.xml (encryption_key). Tests call start(0, file, key) for a free port.
package com.pridezo.feedbackserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FeedbackServer {

    public static HttpServer start(int port, File store, String key) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feedback", exchange -> {
            int status = 200;
            String reply;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String feedback = crypt(Cipher.DECRYPT_MODE, body, key);
                synchronized (FeedbackServer.class) {
                    Files.writeString(store.toPath(), feedback.replace('\n', ' ') + "\n", StandardCharsets.UTF_8,
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                reply = crypt(Cipher.ENCRYPT_MODE, "{\"status\":\"received\"}", key);
            } catch (Exception e) {
                status = 400;
                reply = "unreadable feedback";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    static String crypt(int mode, String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec aes = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
        if (mode == Cipher.DECRYPT_MODE) {
            byte[] in = Base64.getDecoder().decode(text.trim());
            cipher.init(mode, aes, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        }
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        cipher.init(mode, aes, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[12 + sealed.length];
        System.arraycopy(iv, 0, out, 0, 12);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        File store = new File(args.length > 1 ? args[1] : "target/feedback.txt").getAbsoluteFile();
        store.getParentFile().mkdirs();
        String values = Files.readString(new File("src/main/res/values/mywork.xml").toPath());
        Matcher key = Pattern.compile("name=\"encryption_key\"[^>]*>([^<]*)<").matcher(values);
        if (!key.find()) {
            throw new IllegalStateException("encryption_key not found in src/main/res/values/mywork.xml");
        }
        start(port, store, key.group(1));
        System.out.println("Feedback server on http://127.0.0.1:" + port + "/feedback, keeping feedback in " + store);
    }
}

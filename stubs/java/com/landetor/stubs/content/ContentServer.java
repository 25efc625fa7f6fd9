/*
 * Stand-in for the content server that the sections load from (ringtones, wallpapers, bird sounds, call screens,
 * classical music, live wallpapers): a small HTTPS server on this machine. It serves the feeds at the URLs the data processors name, made from the sample data in
 * stubs/content (a JSON array in the shape the parsers read, encrypted as DecryptionHelper decrypts: Base64 of
 * salt, IV and AES-256-GCM ciphertext, key PBKDF2WithHmacSHA1 of the processor's passphrase), and the files the
 * feeds link to on the same hosts: a short tone for every *.wav, a small plain image for every *.png.
 *
 * It is reached as an HTTP proxy: a client asks it to CONNECT to one of the content hosts and then speaks TLS
 * with it. Its certificate (for the content hosts, made with the JDK's keytool when it starts) is trusted
 * through clientContext() or, for clients that build their own trust (OkHttp), trustInDefaultTrustStore().
 */
package com.landetor.stubs.content;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class ContentServer {
    /** host, path, sample file in the content folder, passphrase the app's data processor decrypts it with */
    private static final String[][] FEEDS = {
        {"ringtones.example", "/ringtones.txt", "ringtones.json", "DECRYPTION_PASSPHRASE_PLACEHOLDER"},
        {"wallpapers.cdn.example", "/wallpapers.txt", "wallpapers.json", "YOUR_WALLPAPERS_DECRYPTION_KEY"},
        {"birdsounds.example", "/birdsounds.txt", "birdsounds.json", "DECRYPTION_KEY_PLACEHOLDER"},
        {"callscreens.example", "/callscreens.txt", "callscreens.json", "YOUR_CALL_SCREENS_DECRYPTION_KEY"},
        {"classicalmusic.example", "/classicalmusic.txt", "classicalmusic.json", "YOUR_CLASSICAL_MUSIC_DECRYPTION_KEY"},
        {"livewallpapers.example", "/livewallpapers.txt", "livewallpapers.json", "YOUR_LIVE_WALLPAPERS_DECRYPTION_KEY"},
    };
    public static final Set<String> HOSTS = Arrays.stream(FEEDS).map(feed -> feed[0]).collect(Collectors.toUnmodifiableSet());

    private final File contentDir;
    private final ServerSocket serverSocket;
    private final SSLContext serverContext;
    private final SSLContext clientContext;
    private final File trustStoreFile;
    private final Map<String, byte[]> replaced = new ConcurrentHashMap<>();

    private ContentServer(File contentDir) throws Exception {
        this.contentDir = contentDir;
        File keyStoreFile = File.createTempFile("content-stand-in", ".p12");
        keyStoreFile.delete();
        keyStoreFile.deleteOnExit();
        char[] password = "stand-in".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", keyStoreFile.getPath(), "-storetype", "PKCS12", "-storepass", "stand-in",
                "-alias", "content", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "2",
                "-dname", "CN=content stand-in", "-ext", "SAN=dns:" + String.join(",dns:", HOSTS))
                .redirectErrorStream(true).start();
        byte[] keytoolOutput = keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + new String(keytoolOutput, StandardCharsets.UTF_8));
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile.toPath())) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(keyStore, password);
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keys.getKeyManagers(), null, null);

        Certificate certificate = keyStore.getCertificate("content");
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("content", certificate);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(trusted);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, trust.getTrustManagers(), null);

        // the JVM's default trust anchors and the stand-in's certificate, for clients that build their own trust
        TrustManagerFactory defaults = TrustManagerFactory.getInstance("PKIX");
        defaults.init((KeyStore) null);
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        X509Certificate[] anchors = ((X509TrustManager) defaults.getTrustManagers()[0]).getAcceptedIssuers();
        for (int i = 0; i < anchors.length; i++) trustStore.setCertificateEntry("default-" + i, anchors[i]);
        trustStore.setCertificateEntry("content", certificate);
        trustStoreFile = File.createTempFile("content-stand-in-trust", ".p12");
        trustStoreFile.deleteOnExit();
        try (OutputStream out = Files.newOutputStream(trustStoreFile.toPath())) {
            trustStore.store(out, password);
        }

        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "content-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the stand-in on a free port of this machine, serving the sample data in contentDir. */
    public static ContentServer start(File contentDir) throws Exception {
        return new ContentServer(contentDir);
    }

    /** Where to send the content hosts' traffic (as an HTTP proxy). */
    public InetSocketAddress address() {
        return (InetSocketAddress) serverSocket.getLocalSocketAddress();
    }

    /** An SSL context that trusts the stand-in's certificate. */
    public SSLContext clientContext() {
        return clientContext;
    }

    /**
     * Makes the stand-in's certificate trusted where a client builds its trust from the JVM's default trust store
     * (the javax.net.ssl.trustStore settings, as OkHttp does), beside the anchors that were trusted before.
     */
    public void trustInDefaultTrustStore() {
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
    }

    /** Serves body as it is at host and path instead of what the sample data gives; null undoes it. */
    public void replace(String host, String path, byte[] body) {
        if (body == null) replaced.remove(host + path);
        else replaced.put(host + path, body);
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread connection = new Thread(() -> serve(socket), "content-stand-in-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket raw = socket) {
            InputStream in = raw.getInputStream();
            String[] request = readLine(in).split(" ");
            while (!readLine(in).isEmpty()) {
                // the proxy request's headers
            }
            String host = request.length > 1 ? request[1].replaceFirst(":443$", "") : "";
            if (!request[0].equals("CONNECT") || !HOSTS.contains(host)) {
                raw.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            raw.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            raw.getOutputStream().flush();
            try (SSLSocket tls = (SSLSocket) serverContext.getSocketFactory().createSocket(raw, host, 443, true)) {
                tls.setUseClientMode(false);
                InputStream tlsIn = tls.getInputStream();
                OutputStream tlsOut = tls.getOutputStream();
                String line;
                while (!(line = readLine(tlsIn)).isEmpty()) {
                    while (!readLine(tlsIn).isEmpty()) {
                        // the request's headers
                    }
                    String path = line.split(" ")[1].replaceFirst("\\?.*", "");
                    byte[] body = body(host, path);
                    String head = body == null
                            ? "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n"
                            : "HTTP/1.1 200 OK\r\nContent-Type: " + contentType(path) + "\r\nContent-Length: " + body.length + "\r\n\r\n";
                    tlsOut.write(head.getBytes(StandardCharsets.US_ASCII));
                    if (body != null) tlsOut.write(body);
                    tlsOut.flush();
                }
            }
        } catch (Exception e) {
            // the client went away
        }
    }

    private byte[] body(String host, String path) throws Exception {
        byte[] replacement = replaced.get(host + path);
        if (replacement != null) return replacement;
        for (String[] feed : FEEDS) {
            if (feed[0].equals(host) && feed[1].equals(path)) {
                String json = new String(Files.readAllBytes(new File(contentDir, feed[2]).toPath()), StandardCharsets.UTF_8)
                        .replaceAll("(?m)^//.*\n", "");
                return encrypt(json, feed[3]).getBytes(StandardCharsets.US_ASCII);
            }
        }
        if (path.endsWith(".wav")) return tone();
        if (path.endsWith(".png")) return image(path.hashCode());
        return null;
    }

    private static String contentType(String path) {
        if (path.endsWith(".wav")) return "audio/wav";
        if (path.endsWith(".png")) return "image/png";
        return "text/plain; charset=us-ascii";
    }

    /** The feed encryption that DecryptionHelper undoes. */
    static String encrypt(String text, String passphrase) throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        random.nextBytes(salt);
        random.nextBytes(iv);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(passphrase.toCharArray(), salt, 10000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(salt);
        out.write(iv);
        out.write(sealed);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Half a second of a 440 Hz tone: 8 kHz, 8-bit mono PCM WAV. */
    private static byte[] tone() {
        int samples = 4000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeLe(out, 36 + samples, 4);
        writeAscii(out, "WAVEfmt ");
        writeLe(out, 16, 4);
        writeLe(out, 1, 2);
        writeLe(out, 1, 2);
        writeLe(out, 8000, 4);
        writeLe(out, 8000, 4);
        writeLe(out, 1, 2);
        writeLe(out, 8, 2);
        writeAscii(out, "data");
        writeLe(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write(128 + (int) (60 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
        }
        return out.toByteArray();
    }

    /** A 32 x 32 image of one colour. */
    private static byte[] image(int seed) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeLe(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(value >> (8 * i));
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    /** Runs the stand-in on its own: java -cp target/classes com.landetor.stubs.content.ContentServer [contentDir] */
    public static void main(String[] args) throws Exception {
        ContentServer server = start(new File(args.length > 0 ? args[0] : "stubs/content"));
        System.out.println("content stand-in: proxy for " + HOSTS + " at " + server.address());
        Thread.currentThread().join();
    }
}

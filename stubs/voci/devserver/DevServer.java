// Stands in for the iTunes Search API and the podcast hosts: a small HTTP server on loopback for runs.
package voci.devserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves /search (iTunes style: term, attribute=genreIndex, limit) over catalogue.tsv, each show's
 * feed at /feed/ID.xml (ETag, Last-Modified, 304), its episodes' audio at /audio/ID/N.wav (a silent
 * WAV, Range requests) and its artwork at /art/ID.png (one solid colour per genre).
 */
public final class DevServer {
    static final int EPISODES = 3;
    static final int SECONDS = 10;
    static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME;

    /** Catalogue rows: id, genreId, genre, title, author, description. */
    private final List<String[]> shows = new ArrayList<>();
    private final byte[] audio = silentWav(SECONDS);
    /** Feeds count as changed when the server starts; whole seconds, as HTTP dates have. */
    private final long startedAt = System.currentTimeMillis() / 1000 * 1000;
    private HttpServer server;

    DevServer(Path catalogue) throws IOException {
        for (String line : Files.readAllLines(catalogue, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) shows.add(line.split("\t"));
        }
    }

    public static void main(String[] args) throws IOException {
        DevServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("DevServer on http://localhost:" + server.port());
    }

    /** Starts the server on loopback; port 0 picks a free port. */
    public static DevServer start(int port) throws IOException {
        DevServer dev = new DevServer(Path.of("stubs/voci/devserver/catalogue.tsv"));
        dev.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        dev.server.createContext("/", exchange -> {
            try {
                dev.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        dev.server.start();
        return dev;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String[] parts = path.split("/");
        String[] show = parts.length > 2 ? find(parts[2].replaceAll("\\.\\w+$", "")) : null;
        if (path.equals("/search")) {
            send(exchange, 200, "application/json", search(query(exchange.getRequestURI().getRawQuery()), base));
        } else if (show != null && path.startsWith("/feed/")) {
            feed(exchange, show, base);
        } else if (show != null && path.startsWith("/audio/")) {
            // Past the show lookup the path is not read, so every episode of every show gets the
            // same silent WAV.
            range(exchange);
        } else if (show != null && path.startsWith("/art/")) {
            send(exchange, 200, "image/png", artwork(show[2]));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private String[] find(String id) {
        for (String[] show : shows) {
            if (show[0].equals(id)) return show;
        }
        return null;
    }

    /** Shows whose text (or genre, for attribute=genreIndex) holds every word of the term. */
    byte[] search(Map<String, String> query, String base) {
        String[] words = query.getOrDefault("term", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        boolean byGenre = "genreIndex".equals(query.get("attribute"));
        int limit = Math.min(Integer.parseInt(query.getOrDefault("limit", "50")), 200);
        StringBuilder results = new StringBuilder();
        int count = 0;
        for (String[] show : shows) {
            String text = (byGenre ? show[2] : show[2] + " " + show[3] + " " + show[4] + " " + show[5]).toLowerCase(Locale.ROOT);
            if (count == limit || !Arrays.stream(words).allMatch(text::contains)) continue;
            if (count++ > 0) results.append(',');
            String art = base + "/art/" + show[0] + ".png";
            // Each result carries only these fields; iTunes Search results also give ids such as
            // collectionId and trackId, release dates and more artwork sizes.
            results.append("{\"wrapperType\":\"track\",\"kind\":\"podcast\",\"collectionName\":").append(json(show[3]))
                    .append(",\"artistName\":").append(json(show[4]))
                    .append(",\"feedUrl\":").append(json(base + "/feed/" + show[0] + ".xml"))
                    .append(",\"artworkUrl100\":").append(json(art)).append(",\"artworkUrl600\":").append(json(art))
                    .append(",\"primaryGenreName\":").append(json(show[2]))
                    .append(",\"genreIds\":[\"").append(show[1]).append("\",\"26\"]}");
        }
        return ("{\"resultCount\":" + count + ",\"results\":[" + results + "]}").getBytes(StandardCharsets.UTF_8);
    }

    /** The show's RSS feed; 304 when the client's ETag or date is current. */
    void feed(HttpExchange exchange, String[] show, String base) throws IOException {
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\"><channel>")
                .append("<title>").append(xml(show[3])).append("</title><link>").append(base).append("/shows/").append(show[0]).append("</link>")
                .append("<description>").append(xml(show[5])).append("</description><language>en</language>")
                .append("<itunes:author>").append(xml(show[4])).append("</itunes:author>")
                .append("<itunes:image href=\"").append(base).append("/art/").append(show[0]).append(".png\"/>")
                .append("<itunes:category text=\"").append(xml(show[2])).append("\"/>");
        for (int n = EPISODES; n >= 1; n--) {
            // Episode n came out (EPISODES - n) weeks before the server started.
            Instant published = Instant.ofEpochMilli(startedAt).minusSeconds((EPISODES - n) * 7L * 86400);
            rss.append("<item><title>").append(xml(show[3])).append(", episode ").append(n).append("</title>")
                    .append("<guid isPermaLink=\"false\">").append(show[0]).append('-').append(n).append("</guid>")
                    .append("<pubDate>").append(HTTP_DATE.format(published.atOffset(ZoneOffset.UTC))).append("</pubDate>")
                    .append("<description>Episode ").append(n).append(" of ").append(xml(show[3])).append(".</description>")
                    .append("<itunes:episode>").append(n).append("</itunes:episode><itunes:duration>").append(SECONDS).append("</itunes:duration>")
                    .append("<enclosure url=\"").append(base).append("/audio/").append(show[0]).append('/').append(n)
                    .append(".wav\" length=\"").append(audio.length).append("\" type=\"audio/wav\"/></item>");
        }
        byte[] body = rss.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8);
        String etag = "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"";
        exchange.getResponseHeaders().set("ETag", etag);
        exchange.getResponseHeaders().set("Last-Modified", HTTP_DATE.format(Instant.ofEpochMilli(startedAt).atOffset(ZoneOffset.UTC)));
        String ifNoneMatch = exchange.getRequestHeaders().getFirst("If-None-Match");
        String ifModifiedSince = exchange.getRequestHeaders().getFirst("If-Modified-Since");
        // If-None-Match counts as current only when it equals this one tag exactly; HTTP also lets
        // clients send a list of tags, weak W/ tags or *, none of which match here.
        boolean current = ifNoneMatch != null ? ifNoneMatch.equals(etag)
                : ifModifiedSince != null && !ZonedDateTime.parse(ifModifiedSince, HTTP_DATE).toInstant().isBefore(Instant.ofEpochMilli(startedAt));
        if (current) {
            exchange.sendResponseHeaders(304, -1);
        } else {
            send(exchange, 200, "application/rss+xml; charset=utf-8", body);
        }
    }

    /** The silent audio, whole or the asked byte range (206), or 416 past its end. */
    void range(HttpExchange exchange) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            send(exchange, 200, "audio/wav", audio);
            return;
        }
        String[] bounds = range.substring(6).split("-", 2);
        long start = Long.parseLong(bounds[0]);
        long end = bounds[1].isEmpty() ? audio.length - 1 : Math.min(Long.parseLong(bounds[1]), audio.length - 1);
        if (start >= audio.length || start > end) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + audio.length);
            exchange.sendResponseHeaders(416, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + audio.length);
        send(exchange, 206, "audio/wav", Arrays.copyOfRange(audio, (int) start, (int) end + 1));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A 64x64 PNG in one colour, its hue taken from the genre. */
    static byte[] artwork(String genre) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((genre.hashCode() & 0xff) / 256f, 0.55f, 0.75f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Mono 8-bit PCM at 8 kHz; 128 is silence. */
    static byte[] silentWav(int seconds) {
        int samples = 8000 * seconds;
        byte[] wav = new byte[44 + samples];
        Arrays.fill(wav, 44, wav.length, (byte) 128);
        java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        return wav;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

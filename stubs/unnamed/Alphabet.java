// Stands in for a Base64 alphabet table: the 64 symbols as ASCII bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Alphabet {
    public final byte[] bytes;

    private Alphabet(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Alphabet of(String symbols) {
        return new Alphabet(symbols.getBytes(StandardCharsets.US_ASCII));
    }
}

/*
 * Builds the standard Base64 alphabet byte table once at class load and keeps it in STANDARD.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] STANDARD;

    static {
        Base64Init init = Base64Init.INSTANCE;
        STANDARD = Alphabet.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        Alphabet.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Static helpers that several files share: Kotlin's equality and late-init checks, and the
 * feed URL normalization that podcast ids are derived from.
 */
public final class VectorFactory {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(String a, String b) {
        return Objects.equals(a, b);
    }

    /**
     * Kotlin's $default bridge of a two-float vector factory: each set bit of mask (1 for x, 2 for
     * y) puts the default 0 in place of the given value; the third value has no use here.
     */
    public static float[] create$default(float x, float y, Object unused, int mask) {
        return new float[]{(mask & 1) != 0 ? 0.0f : x, (mask & 2) != 0 ? 0.0f : y};
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * The same feed in another spelling gets the same id: surrounding blanks, the case of the
     * scheme and host, a fragment and a trailing slash do not count.
     */
    public static String normalizeUrl(String url) {
        String trimmed = url.trim();
        int hash = trimmed.indexOf('#');
        if (hash >= 0) {
            trimmed = trimmed.substring(0, hash);
        }
        int schemeEnd = trimmed.indexOf("://");
        if (schemeEnd >= 0) {
            int hostEnd = trimmed.indexOf('/', schemeEnd + 3);
            if (hostEnd < 0) {
                hostEnd = trimmed.length();
            }
            trimmed = trimmed.substring(0, hostEnd).toLowerCase(Locale.ROOT) + trimmed.substring(hostEnd);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }
}

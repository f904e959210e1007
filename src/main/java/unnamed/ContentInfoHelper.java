/*
 * Static pass-throughs to Android's ContentInfo.Builder and ViewTranslationResponse: each method
 * takes the builder or response as its first argument and calls the matching method on it. Both
 * types exist only from API 31, so callers must check the SDK level first.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class ContentInfoHelper {
    public static ContentInfo.Builder createBuilder(
            ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder b, Uri linkUri) {
        b.setLinkUri(linkUri);
    }

    public static void setExtras(ContentInfo.Builder b, Bundle extras) {
        b.setExtras(extras);
    }

    public static TranslationResponseValue getTranslatedText(
            ViewTranslationResponse response) {
        // Returns the response's value stored under the "android:text" key, with no further
        // processing.
        return response.getValue("android:text");
    }
}

// Stands in for Kotlin's @Deprecated(level = HIDDEN) marker that the serialization plugin puts on generated serializers.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface HiddenApi {
}

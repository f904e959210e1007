// Stands in for kotlinx.serialization.internal.GeneratedSerializer, the interface of plugin-generated serializers.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer<T> extends GeneratedSerializer<T> {
}

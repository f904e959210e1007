// Compose stand-in: a node property setter (ComposeUiNode's SetMeasurePolicy, SetModifier, ...),
// applied to the node that the composer has just started.
package unnamed;

public interface NodeSetter {
    void set(UiComposer composer, Object value);
}

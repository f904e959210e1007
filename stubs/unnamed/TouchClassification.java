// Stands in for Compose's pointer event classification (MotionEvent classifications).
package unnamed;

public enum TouchClassification {
    None, Ambiguous, DeepPress, Pan, Pinch
}

/*
 * Declares five bodiless methods over int indexes, items and a UiComposer.
 */
package unnamed;

public interface qz1 {
    int a();

    Object b(int index);

    Object c(int index);

    void d(int index, Object item, UiComposer composer, int flags);

    int e(Object item);
}

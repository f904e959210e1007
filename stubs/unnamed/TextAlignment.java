// Compose stand-in: TextAlign (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
package unnamed;

import android.view.View;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    int viewAlignment() {
        // Left and Right mirror in RTL, unlike Compose.
        switch (value) {
            case 3:
                return View.TEXT_ALIGNMENT_CENTER;
            case 2:
            case 6:
                return View.TEXT_ALIGNMENT_VIEW_END;
            default:
                return View.TEXT_ALIGNMENT_VIEW_START;
        }
    }
}

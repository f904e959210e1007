// Stands in for two library holders under one name: AppCompat's TintTypedArray (obtain, getDrawable,
// recycle) and Compose's PointerEvent (changes, classification, motion event).
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import java.util.ArrayList;

public final class CompositeData {
    public TypedArray array;
    public ArrayList<PointerChange> changes;
    public MotionEvent motionEvent;
    public TouchClassification classification = TouchClassification.None;

    public CompositeData(ArrayList<PointerChange> changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }

    public static CompositeData obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        CompositeData data = new CompositeData(null, null);
        data.array = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0);
        return data;
    }

    /**
     * Reads straight from the TypedArray, without AppCompat's lookup of the resource id through
     * AppCompatResources.
     */
    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}

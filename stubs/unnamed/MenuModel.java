// Stands in for AppCompat's MenuBuilder; hands on to the platform's menu builder.
package unnamed;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}

// Stands in for AppCompat's MenuWrapperICS: the framework Menu view of a support menu model.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Each call passes straight to the model, and items and submenus come back unwrapped. AppCompat's
 * MenuWrapperICS instead wraps the support items and submenus it returns.
 */
public final class MenuAdapter implements Menu {
    public final Context context;
    public final MenuModel model;

    public MenuAdapter(Context context, MenuModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public MenuItem add(CharSequence a) {
        return model.add(a);
    }

    @Override
    public MenuItem add(int a) {
        return model.add(a);
    }

    @Override
    public MenuItem add(int a, int b, int c, CharSequence d) {
        return model.add(a, b, c, d);
    }

    @Override
    public MenuItem add(int a, int b, int c, int d) {
        return model.add(a, b, c, d);
    }

    @Override
    public SubMenu addSubMenu(CharSequence a) {
        return model.addSubMenu(a);
    }

    @Override
    public SubMenu addSubMenu(int a) {
        return model.addSubMenu(a);
    }

    @Override
    public SubMenu addSubMenu(int a, int b, int c, CharSequence d) {
        return model.addSubMenu(a, b, c, d);
    }

    @Override
    public SubMenu addSubMenu(int a, int b, int c, int d) {
        return model.addSubMenu(a, b, c, d);
    }

    @Override
    public int addIntentOptions(int a, int b, int c, ComponentName d, Intent[] e, Intent f, int g, MenuItem[] h) {
        return model.addIntentOptions(a, b, c, d, e, f, g, h);
    }

    @Override
    public void removeItem(int a) {
        model.removeItem(a);
    }

    @Override
    public void removeGroup(int a) {
        model.removeGroup(a);
    }

    @Override
    public void clear() {
        model.clear();
    }

    @Override
    public void setGroupCheckable(int a, boolean b, boolean c) {
        model.setGroupCheckable(a, b, c);
    }

    @Override
    public void setGroupVisible(int a, boolean b) {
        model.setGroupVisible(a, b);
    }

    @Override
    public void setGroupEnabled(int a, boolean b) {
        model.setGroupEnabled(a, b);
    }

    @Override
    public boolean hasVisibleItems() {
        return model.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int a) {
        return model.findItem(a);
    }

    @Override
    public int size() {
        return model.size();
    }

    @Override
    public MenuItem getItem(int a) {
        return model.getItem(a);
    }

    @Override
    public void close() {
        model.close();
    }

    @Override
    public boolean performShortcut(int a, KeyEvent b, int c) {
        return model.performShortcut(a, b, c);
    }

    @Override
    public boolean isShortcutKey(int a, KeyEvent b) {
        return model.isShortcutKey(a, b);
    }

    @Override
    public boolean performIdentifierAction(int a, int b) {
        return model.performIdentifierAction(a, b);
    }

    @Override
    public void setQwertyMode(boolean a) {
        model.setQwertyMode(a);
    }
}

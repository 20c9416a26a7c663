// Stand-in for appcompat's platform ActionMode over a support action mode.
package h;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Setters here ignore their argument and getters return null; appcompat's wrapper forwards each
 * call to the support mode.
 */
public class g_2 extends ActionMode {
    public final c_2 b;

    public g_2(final Context context, final c_2 supportMode) {
        this.b = supportMode;
    }

    // Nothing here calls the platform's own methods.
    @Override
    public void setTitle(final CharSequence title) {
    }

    @Override
    public void setTitle(final int resId) {
    }

    @Override
    public void setSubtitle(final CharSequence subtitle) {
    }

    @Override
    public void setSubtitle(final int resId) {
    }

    @Override
    public void setCustomView(final View view) {
    }

    @Override
    public void invalidate() {
    }

    @Override
    public void finish() {
    }

    @Override
    public Menu getMenu() {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getSubtitle() {
        return null;
    }

    @Override
    public View getCustomView() {
        return null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return null;
    }
}

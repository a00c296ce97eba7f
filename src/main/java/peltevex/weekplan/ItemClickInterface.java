/*
 * Callback for an item click that passes a string, a selection flag, the parent view and a code.
 */
package peltevex.weekplan;

import android.view.View;

public interface ItemClickInterface {
    void ItemClick(String s, boolean isSele, View parent, int code);
}

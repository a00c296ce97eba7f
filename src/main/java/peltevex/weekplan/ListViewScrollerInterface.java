/*
 * Callback reporting the first visible item index and how many items are visible.
 */
package peltevex.weekplan;

public interface ListViewScrollerInterface {
    void onScoll(int firstVisibleItem, int visibleItemCount);
}

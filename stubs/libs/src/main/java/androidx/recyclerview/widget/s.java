// Stand-in: PagerSnapHelper (minified name s in the served library androidx.recyclerview, over its real API)
package androidx.recyclerview.widget;

/** PagerSnapHelper. */
public class s extends PagerSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}

// Stand-in: LinearSnapHelper (minified name z in the served library androidx.recyclerview, over its real API)
package androidx.recyclerview.widget;

/** LinearSnapHelper. */
public class z extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}

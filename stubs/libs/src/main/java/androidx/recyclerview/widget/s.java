package androidx.recyclerview.widget;

/** PagerSnapHelper. */
public class s extends PagerSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}

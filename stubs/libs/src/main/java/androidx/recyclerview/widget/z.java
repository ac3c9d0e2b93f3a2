package androidx.recyclerview.widget;

/** LinearSnapHelper. */
public class z extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}

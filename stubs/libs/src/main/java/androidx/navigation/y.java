// Stand-in: NavGraph (minified name y in the served library androidx.navigation, over its real API)
package androidx.navigation;

/** NavGraph. */
public class y extends x {
    public y(NavGraph graph) {
        super(graph);
    }

    public static final class a {
        private a() {}

        /** The destination the graph starts at, following nested graphs. */
        public static x a(y graph) {
            return new x(NavGraph.Companion.findStartDestination((NavGraph) graph.destination));
        }
    }
}

// Stand-in: SelectImplementation (minified name d in the served library kotlinx.coroutines, over its real API)
package kotlinx.coroutines.selects;

/** A select that a clause can complete with a value. */
public interface d {
    void c(b state, Object value);
}

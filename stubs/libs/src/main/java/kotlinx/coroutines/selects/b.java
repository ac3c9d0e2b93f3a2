// Stand-in: a select clause's registration state (minified name b in the served library kotlinx.coroutines, over its real API)
package kotlinx.coroutines.selects;

/** A clause's registration state in a select. */
public interface b {
}

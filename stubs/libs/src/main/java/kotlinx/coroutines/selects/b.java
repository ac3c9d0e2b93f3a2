package kotlinx.coroutines.selects;

/** A clause's registration state in a select. */
public interface b {
}

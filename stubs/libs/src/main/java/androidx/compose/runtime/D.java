// Stand-in: ComposerKt's statics (minified name D in the served library Compose runtime, over its real API)
package androidx.compose.runtime;

/** The composer's statics (ComposerKt): compiled lambdas read a_4 only to have them initialised. */
public final class D {
    private D() {}

    public static final Object a_4 = ComposerKt.getInvocation();
}

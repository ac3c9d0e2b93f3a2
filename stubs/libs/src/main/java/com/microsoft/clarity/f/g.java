// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: the queue of recorded events waiting
// to be processed off the main thread.
package com.microsoft.clarity.f;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class g {
    public final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
}

/*
 * Configures and starts a named background thread that runs a RenderLoop built from this object.
 * The setters return this for chaining. start needs engine, source and view to be set, and returns
 * silently if any is null. The RenderLoop receives this object, so it can read these settings and
 * the scheduled flag that cancel clears under the lock.
 */
package com.norlavel.sign;

import com.norlavel.newsign.view.KOpenGLView;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RenderLoop2 {
    boolean scheduled;
    boolean repeat;

    WordBean engine;
    KOpenGLView view;
    ArtworkCallback listener;
    boolean ready;

    StrokeListener source;
    Thread loopThread;
    final Lock lock = new ReentrantLock();
    /**
     * Integer division gives 40 ms, which is 25 frames per second.
     */
    long intervalMs = 1000/25;

    public void start() {
        if (engine == null) {
            return;
        }
        if (source == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // Restarting first clears scheduled, then waits for the previous thread to end. It skips
        // the wait when called from that thread, because a thread joining itself would never
        // return.
        if (scheduled) {
            cancel();
        }
        Thread previous = loopThread;
        if (previous != null && previous != Thread.currentThread()) {
            try {
                previous.join();
            } catch (InterruptedException e) {
                // If the wait is interrupted, the interrupt flag is restored and a new thread
                // still starts.
                Thread.currentThread().interrupt();
            }
        }
        scheduled = true;
        loopThread = new Thread(new RenderLoop(this), "RenderLoop");
        loopThread.start();
    }

    public void cancel() {
        // scheduled is written while holding the shared lock.
        lock.lock();
        scheduled = false;
        lock.unlock();
    }

    public RenderLoop2 setListener(ArtworkCallback listener) {
        this.listener = listener;
        return this;
    }

    public RenderLoop2 setEngine(WordBean engine) {
        this.engine = engine;
        return this;
    }

    public RenderLoop2 setRepeat(boolean repeat) {
        this.repeat = repeat;
        return this;
    }

    public RenderLoop2 setView(KOpenGLView view) {
        this.view = view;
        return this;
    }

    public RenderLoop2 setIntervalMs(long intervalMs) {
        this.intervalMs = intervalMs;
        return this;
    }
    public RenderLoop2 setSource(StrokeListener source) {
        this.source = source;
        return this;
    }
}

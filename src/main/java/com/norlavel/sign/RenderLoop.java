/*
 * Replays recorded point groups one point at a time and paces each draw to the renderer's
 * interval. For each point it holds the renderer's lock while it hands the point to the source,
 * reports progress, refreshes the view and sleeps, so other code that takes the lock pauses
 * playback. Clearing scheduled stops playback at the next point, and the whole pass repeats while
 * repeat is true.
 */
package com.norlavel.sign;

import java.util.Iterator;

class RenderLoop implements Runnable {
    final RenderLoop2 renderer;

    @Override
    public void run() {
        do {
            if (renderer.listener != null) {
                renderer.listener.onStart();
            }
            int count = 0;
            Iterator itNode = renderer.engine.getGroups().iterator();
            while (itNode.hasNext()) {
                PointGroup node = (PointGroup) itNode.next();
                Iterator allPoints = node.getPoints().iterator();
                while (allPoints.hasNext()) {
                    EventPoint point = (EventPoint) allPoints.next();
                    try {
                        renderer.lock.lockInterruptibly();
                    } catch (InterruptedException e) {
                        LogUtil.logThrowable(e);
                    }
                    if (!renderer.scheduled) {
                        renderer.lock.unlock();
                        // Stopping here returns without calling onFinish.
                        return;
                    }
                    int nanos = 0;
                    long cost = renderer.intervalMs;
                    if (renderer.ready) {
                        // subtract the time spent drawing from the interval
                        nanos = (int) (System.nanoTime() % 1000000l);
                        long timer = System.currentTimeMillis();
                        renderer.source.onPoint(point);
                        nanos = (int) (System.nanoTime() % 1000000l - nanos);
                        cost = System.currentTimeMillis() - timer;
                        // Example: with a 16 ms interval, a 3 ms draw and a positive
                        // sub-millisecond difference of 200000 ns, the sleep is 12 ms plus 800000
                        // ns.
                        if (nanos > 0) {
                            nanos = 1000000 - nanos;
                            cost = renderer.intervalMs - cost - 1;
                        } else {
                            nanos = -nanos;
                            cost = renderer.intervalMs - cost;
                        }
                    } else {
                        renderer.source.onPoint(point);
                    }
                    count++;
                    if (renderer.listener != null) {
                        renderer.listener.onProgress(count, renderer.engine.getTotalPoints(), point);
                    }
                    renderer.view.refresh();
                    // A draw longer than the interval gives a negative cost and no sleep; when the
                    // renderer is not ready, the full interval is slept.
                    if (cost >= 0 && nanos >= 0) {
                        try {
                            Thread.sleep(cost, nanos);
                        } catch (InterruptedException e) {
                            LogUtil.logThrowable(e);
                        }
                    }
                    renderer.lock.unlock();
                }
            }
            if (renderer.listener != null) {
                renderer.listener.onFinish();
            }
        } while (renderer.repeat);
        renderer.scheduled = false;
    }

    RenderLoop(RenderLoop2 renderLoop) {
        this.renderer = renderLoop;
    }
}

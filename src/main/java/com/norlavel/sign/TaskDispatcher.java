/*
 * Limits how many asynchronous calls run at once, by default 64 in total and 5 per host, and keeps
 * the rest in a ready queue. enqueue starts a call on the cached pool when both limits allow and
 * queues it otherwise. finishedAsync removes a finished call and promotes ready calls in queue
 * order, while synchronous calls are only tracked for counting. Queue access is synchronized on
 * the dispatcher, and a set idle callback runs outside the lock once no calls remain.
 */
package com.norlavel.sign;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher {
    private int maxRequests = 64;
    private int maxRequestsPerHost = 5;
    private Runnable idleCallback;
    //线程池
    private ExecutorService executorService;
    //异步就绪队列
    private final Deque<AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    //异步运行队列
    private final Deque<AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    //同步运行队列
    private final Deque<SyncCall> runningSyncCalls = new ArrayDeque<>();

    public TaskDispatcher() {
    }

    //从队列中移除已完成的请求，必要时推进就绪队列
    private <T> void finish(Deque<T> calls, T call, boolean promoteCalls) {
        //正在运行的请求数
        int runningCallsCount;
        Runnable idleCallback;
        synchronized (this) {
            // A call that is finished twice or was never registered throws instead of silently
            // skewing the counts.
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            //当线程执行完后，从就绪任务中取下一个任务并执行
            if (promoteCalls) promoteCalls();
            // Copied under the lock so the callback can run outside it.
            runningCallsCount = runningCallsCount();
            idleCallback = this.idleCallback;
        }
        //没有正在运行的请求时执行空闲回调
        if (runningCallsCount == 0 && idleCallback != null) {
            idleCallback.run();
        }
    }

    private void promoteCalls() {
        if (runningAsyncCalls.size() >= maxRequests) return; // Already running max capacity.
        if (readyAsyncCalls.isEmpty()) return; // No ready calls to promote.
        //从readyAsyncCalls集合中去查找下一个任务，注意这里是一个for循环
        for (Iterator<AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
            AsyncCall call = i.next();
            //同一host正在运行的请求数未达上限时才执行
            if (runningCallsForHost(call) < maxRequestsPerHost) {
                i.remove();
                runningAsyncCalls.add(call);
                getExecutorService().execute(call);
            }
            //运行的最大任务
            if (runningAsyncCalls.size() >= maxRequests) return; // Reached max capacity.
        }
    }

    /**
     * Returns the number of running calls that share a host with {@code call}.
     */
    private int runningCallsForHost(AsyncCall call) {
        int result = 0;
        for (AsyncCall c : runningAsyncCalls) {
            // Hosts are compared with equals.
            if (c.host().equals(call.host())) result++;
        }
        return result;
    }

    synchronized void enqueue(AsyncCall call) {
        //当正在运行的请求数小于最大请求数（64个），且当前请求的host数量小于5个
        if (runningAsyncCalls.size() < maxRequests && runningCallsForHost(call) < maxRequestsPerHost) {
            //添加到正在运行的队列中
            runningAsyncCalls.add(call);
            //执行请求
            getExecutorService().execute(call);
        } else {
            //添加到等待任务队列
            readyAsyncCalls.add(call);
        }
    }

    synchronized void executed(SyncCall call) {
        runningSyncCalls.add(call);
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            //创建线程池
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), CharsetConstants.threadFactory("OkHttp Dispatcher", false));
        }
        return executorService;
    }

    void finishedAsync(AsyncCall call) {
        //当前任务执行完后，需要从队列中移除当前任务
        finish(runningAsyncCalls, call, true);
    }

    void finishedSync(SyncCall call) {
        finish(runningSyncCalls, call, false);
    }

    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }
}

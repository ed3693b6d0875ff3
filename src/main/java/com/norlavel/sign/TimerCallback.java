/*
 * Callback that runs its stored task every time it is called, disregarding the Long value passed
 * in.
 */
package com.norlavel.sign;

class TimerCallback implements Callback2<Long> {

    final Subscription2 owner;
    final Runnable task;

    TimerCallback(Subscription2 owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void call(Long aLong) {
        task.run();
    }
}

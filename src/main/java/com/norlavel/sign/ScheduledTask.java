/*
 * Named task that, when run, hands its result for id to the scheduler's completions and then drops
 * id from scheduler.pending.
 */
package com.norlavel.sign;

class ScheduledTask extends FormattedTask {
    final TaskScheduler scheduler;
    final int id;
    final TaskResult result;

    @Override
    public void run() {
        scheduler.completions.finish(id, result);
        // Only the removal happens under the scheduler's lock; the finish call runs outside it.
        synchronized (scheduler) {
            scheduler.pending.remove(id);
        }
    }


    ScheduledTask(TaskScheduler scheduler, String taskName, Object[] params, int id, TaskResult result) {
        super(taskName, params);
        this.scheduler = scheduler;
        this.id = id;
        this.result = result;
    }
}

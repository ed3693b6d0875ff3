package com.norlavel.sign;

final class SchedulerMapper implements Func<TaskScheduler, TaskScheduler> {

    @Override
    public TaskScheduler call(TaskScheduler scheduler){
        return RxHub.instance().schedulersHook().hookScheduler(scheduler);
    }
}

package com.norlavel.sign;

final class SchedulerMapper implements rx.functions.Func1<TaskScheduler, TaskScheduler> {

    @Override
    public TaskScheduler call(TaskScheduler scheduler){
        return RxHub.instance().schedulersHook().hookScheduler(scheduler);
    }
}

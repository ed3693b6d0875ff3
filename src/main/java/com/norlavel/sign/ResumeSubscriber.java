package com.norlavel.sign;

/**
 * Upstream subscriber of OperatorOnErrorResumeNext: passes values on, and on the first error
 * switches the child over to the observable the resume function returns, keeping the child's
 * requests through the arbiter.
 */
final class ResumeSubscriber<T> extends rx.Subscriber<T> {
    final OperatorOnErrorResumeNext<T> parent;
    final rx.Subscriber<? super T> child;
    final rx.internal.producers.ProducerArbiter arbiter;
    final rx.subscriptions.SerialSubscription serial;
    boolean done;
    long produced;

    ResumeSubscriber(OperatorOnErrorResumeNext<T> parent, rx.Subscriber<? super T> child,
                     rx.internal.producers.ProducerArbiter arbiter, rx.subscriptions.SerialSubscription serial) {
        this.parent = parent;
        this.child = child;
        this.arbiter = arbiter;
        this.serial = serial;
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        produced++;
        child.onNext(t);
    }

    @Override
    public void onCompleted() {
        if (done) {
            return;
        }
        done = true;
        child.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            rx.exceptions.Exceptions.throwIfFatal(e);
            rx.plugins.RxJavaHooks.onError(e);
            return;
        }
        done = true;
        try {
            unsubscribe();
            rx.Subscriber<T> next = new rx.Subscriber<T>() {
                @Override
                public void onNext(T t) {
                    child.onNext(t);
                }

                @Override
                public void onError(Throwable e) {
                    child.onError(e);
                }

                @Override
                public void onCompleted() {
                    child.onCompleted();
                }

                @Override
                public void setProducer(rx.Producer producer) {
                    arbiter.setProducer(producer);
                }
            };
            serial.set(next);
            if (produced != 0L) {
                arbiter.produced(produced);
            }
            rx.Observable<? extends T> resume = parent.resumeFunction.call(e);
            resume.unsafeSubscribe(next);
        } catch (Throwable e2) {
            rx.exceptions.Exceptions.throwOrReport(e2, child);
        }
    }

    @Override
    public void setProducer(rx.Producer producer) {
        arbiter.setProducer(producer);
    }
}

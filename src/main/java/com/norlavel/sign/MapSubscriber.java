/*
 * Forwards each upstream item to actual after applying mapper. A mapper failure stops upstream and
 * becomes onError carrying the item as last cause. done then marks the stream ended: a later
 * onError goes to RxJavaHooks and a later onCompleted is dropped.
 */
package com.norlavel.sign;

    final class MapSubscriber<T, R> extends rx.Subscriber<T> {

        final rx.Subscriber<? super R> actual;

        final rx.functions.Func1<? super T, ? extends R> mapper;

        boolean done;

        public MapSubscriber(rx.Subscriber<? super R> actual, rx.functions.Func1<? super T, ? extends R> mapper) {
            this.actual = actual;
            this.mapper = mapper;
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            actual.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                rx.plugins.RxJavaHooks.onError(e);
                return;
            }
            done = true;
            actual.onError(e);
        }

        @Override
        public void onNext(T t) {
            R result;

            try {
                result = mapper.call(t);
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown rather than turned into
                // onError.
                rx.exceptions.Exceptions.throwIfFatal(e);
                // Upstream is cut off first, so no further items arrive after the failed mapping.
                unsubscribe();
                onError(rx.exceptions.OnErrorThrowable.addValueAsLastCause(e, t));
                return;
            }

            actual.onNext(result);
        }

        @Override
        public void setProducer(rx.Producer p) {
            // Mapping is one to one, so downstream requests go straight to the upstream producer.
            actual.setProducer(p);
        }
    }

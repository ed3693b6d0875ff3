/*
 * An Rx subscriber that forwards each SignData to its listener when one was given. The onCompleted
 * and onError bodies are empty.
 */
package com.norlavel.sign;

class SingleResultSubscriber extends rx.Subscriber<SignData> {

   @Override
   public void onNext(SignData t) {
      if (listener != null) {
         listener.onResult(t);
      }
   }

   @Override
   public void onCompleted() {
   }

   @Override
   public void onError(Throwable e) {
   }
   
   final SignDataCallback listener;

   SingleResultSubscriber(SignDataCallback listener){
      super();
      this.listener = listener;
   }
}

/*
 * Rx subscriber that acts only on a response ApiResponse.isSuccessful accepts: it marks the
 * owner's fragment done, calls its W1, and calls AdManager's preloadAd with the fragment's k() and
 * info id. Completion and errors are ignored.
 */
package com.norlavel.sign;

class ResultSubscriber extends rx.Subscriber<ApiResponse> {

  final FragmentAction owner;

  ResultSubscriber(FragmentAction owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(ApiResponse result) {
    if (ApiResponse.isSuccessful(owner.fragment.k(), result)) {
      owner.fragment.done = true;
      owner.fragment.W1();
      AdManager.getInstance().preloadAd(owner.fragment.k(), owner.fragment.info.getId());
    }
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
  }
}

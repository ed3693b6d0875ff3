/*
 * Handles a login-state response for a LoginFragment. Completion and errors are ignored. A
 * response that passes ApiResponse.checkResult marks the owner's fragment as logged in and
 * preloads an ad for the presenter's user id.
 */
package com.norlavel.sign;

class LoginStateSubscriber extends rx.Subscriber<ApiResponse> {
    final LoginFragment owner;

    @Override
    public void onCompleted() {
        
    }

    LoginStateSubscriber(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(ApiResponse user) {
        if (ApiResponse.checkResult(owner.fragment.k(), user)) {
            owner.fragment.loggedIn = true;
            owner.fragment.W1();
            AdManager m = AdManager.getInstance();
            m.preloadAd(owner.fragment.k(), owner.fragment.presenter.getUserId());
        }
    }
}

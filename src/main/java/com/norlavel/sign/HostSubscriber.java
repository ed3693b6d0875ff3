/*
 * An Rx subscriber for download-status responses. Each valid response sets the fragment's
 * downloading flag and refreshes its buttons. The onCompleted and onError bodies are empty.
 */
package com.norlavel.sign;

class HostSubscriber extends rx.Subscriber<ApiResponse<DownloadStatus>> {
	
	@Override
	public void onCompleted() {
		
	}

	@Override
	public void onError(Throwable e) {
		
	}

	@Override
	public void onNext(ApiResponse<DownloadStatus> t) {
		if (ApiResponse.isValid(host.getActivity(), t)) {
			// The flag is stored before updateButtons runs, so the buttons reflect the new state.
			host.isDownloading = t.getData().isDownloading();
			host.updateButtons();
		}
	}
	
	final SetDetailFragment host;

	HostSubscriber(SetDetailFragment handler){
		super();
		host = handler;
	}
}

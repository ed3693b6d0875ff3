/*
 * Sends real requests from ApiClientHolder's API to the server that TestServer.get returns. Each
 * request runs on the io scheduler and is observed on MainThreadProvider's scheduler. Each test
 * registers a user, subscribes, and waits with TestServer.await until the subscriber's list holds
 * an answer. The first checks that the callback ran on the main looper and got a token. The second
 * sends a hash that does not match and checks that the answer is not a success and that a toast
 * shows the response's message.
 */
package com.norlavel.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.v5qm.app.at.BoxDec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;
import stubs.server.ApiServer;

/** The network chain: ApiClientHolder's Retrofit client, the stand-in server, the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiChainTest {
    private ApiServer server;

    @Before
    public void setUp() {
        // The server is fetched before each test so users can be added to it.
        server = TestServer.get();
    }

    @Test
    public void loginAnswerReachesTheSubscriberOnTheMainThread() {
        server.addUser("chain@example.com", "secret-hash");
        List<ApiResponse<UserInfo>> got = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        ApiClientHolder.getApi().login("", BoxDec.e("chain@example.com"), "secret-hash", "")
                .observeOn(MainThreadProvider.getScheduler()).subscribeOn(Schedulers.io())
                .subscribe(r -> {
                    // The looper is recorded inside the callback, because only there can it show
                    // which thread observeOn delivered to.
                    onMain.add(Looper.myLooper() == Looper.getMainLooper());
                    got.add(r);
                });
        TestServer.await(() -> !got.isEmpty());
        assertTrue(onMain.get(0));
        assertTrue(ApiResponse.isSuccess(RuntimeEnvironment.getApplication(), got.get(0)));
        assertNotNull(got.get(0).getData().getToken());
    }

    @Test
    public void anErrorCodeTakesTheErrorPathAndShowsTheServersMessage() {
        server.addUser("wrong@example.com", "right-hash");
        List<ApiResponse<UserInfo>> got = new ArrayList<>();
        // The user was added with right-hash, so other-hash makes the login answer an error code.
        ApiClientHolder.getApi().login("", BoxDec.e("wrong@example.com"), "other-hash", "")
                .observeOn(MainThreadProvider.getScheduler()).subscribeOn(Schedulers.io())
                .subscribe(got::add);
        TestServer.await(() -> !got.isEmpty());
        assertFalse(ApiResponse.isSuccess(RuntimeEnvironment.getApplication(), got.get(0)));
        // The toast is awaited on its own, as it may show after the answer has reached the
        // subscriber.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(got.get(0).getMessage(), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Coordinates token renewal: calls that failed with an unlogin state are queued, one re-login with
 * the stored account credentials runs, and then each queued call is replayed with the new token or
 * failed with an IOException. The single instance's monitor guards the refreshing flag and the
 * queue, so concurrent unlogin responses join the running refresh instead of starting new ones.
 * The login callbacks take the same lock before clearing the flag and draining the queue.
 */
package com.tordaro.shipowner.common.data.network;

import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.module.user.entity.LoginBean;
import com.tordaro.shipowner.module.user.entity.User;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import app.constants.AppConstants;
import login.UserPrefs;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TokenRefresher {

    /**
     * Created lazily by getInstance; all queue and flag access synchronizes on this one object.
     */
    public static TokenRefresher instance;
    public boolean refreshing = false;
    public final Queue<QueuedRequest> pendingRequests = new LinkedList<>();

    public static synchronized TokenRefresher getInstance() {
        if (instance == null) {
            instance = new TokenRefresher();
        }
        return instance;
    }

    public synchronized void enqueue(QueuedRequest request) {
        pendingRequests.add(request);
        // Only a request that arrives while no refresh is running starts a login; later ones wait
        // in the queue.
        if (!refreshing) {
            refreshing = true;
            refreshToken(new RefreshCallback() {
                @Override
                public void onSuccess() {
                    synchronized (TokenRefresher.this) {
                        refreshing = false;
                        retryAll();
                    }
                }

                @Override
                public void onRefreshFailed() {
                    synchronized (TokenRefresher.this) {
                        refreshing = false;
                        failAll(new IOException("Token 刷新失败"));
                    }
                }
            });
        }
    }

    public String getToken() {
        return UserPrefs.getToken();
    }

    public final void refreshToken(final RefreshCallback refreshCallback) {
        // Credentials come from the local user database, so a refresh runs a full account login.
        LoginBean loginBean = MvpApp.userDatabase.getLoginBean();
        UserApi.loginByAccount(((MvpApp) MvpApp.getApplication()).getContext(),
                loginBean.getUserName(),
                loginBean.getPassword(),
                new UserApi.LoginCallback() {
                    @Override
                    public void onLoginSuccess(User user) {
                        refreshCallback.onSuccess();
                    }

                    @Override
                    public void onLoginFailed(CommonResponse failedResponse) {
                        refreshCallback.onRefreshFailed();
                    }
                });
    }

    /**
     * Runs with the lock held, so requests enqueued meanwhile wait until the drain ends; each poll
     * removes its entry, so no call is replayed twice.
     */
    public final void retryAll() {
        while (!pendingRequests.isEmpty()) {
            QueuedRequest pending = pendingRequests.poll();
            pending.retry();
        }
    }

    public final void failAll(IOException e) {
        while (!pendingRequests.isEmpty()) {
            QueuedRequest failed = pendingRequests.poll();
            failed.fail(e);
        }
    }

    public static class QueuedRequest {
        public final Call call;
        public final Callback callback;

        public QueuedRequest(Call call, Callback callback) {
            this.call = call;
            this.callback = callback;
        }

        public void fail(IOException e) {
            callback.onFailure(call, e);
        }

        public void retry() {
            // The token is read at replay time, after the login has succeeded, and replaces the
            // header that the first attempt carried.
            String newToken = UserPrefs.getToken();
            Request newRequest = call.request().newBuilder()
                    .header(AppConstants.tokenKey, newToken)
                    .build();

            // A client derived from the shared one keeps its interceptors but uses 10000 ms
            // timeouts and no retry on connection failure; the call runs asynchronously and
            // reports to the queued callback.
            OkHttpClient.Builder builder = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
            OkHttpClient retryClient = builder
                    .readTimeout(10000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false)
                    .build();

            retryClient.newCall(newRequest).enqueue(callback);
        }
    }

    public interface RefreshCallback {
        void onRefreshFailed();

        void onSuccess();
    }
}

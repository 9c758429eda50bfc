// Stand-in for OkGo 3.x's com.lzy.okgo.callback.AbsCallback: the callbacks, all run on the main thread, and the body conversion.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void downloadProgress(Progress progress) {
    }

    public void onFinish() {
    }

    /** Turns the HTTP response into the body; runs on the network thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Exception;
}

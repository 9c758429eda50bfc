/*
 * Passes a raw response body to a StringListener without decoding it, using the same codes as
 * BaseBeanCallback: -2 or -5 for transport failures depending on the network state, and -10 for an
 * empty body. HttpHelper.getRequest is the sender that takes this type.
 */
package com.tordabex.net;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.tordabex.util.NetworkChecker;
import com.tordabex.util.ResourceUtils;
import com.melnenex.vmnq.R;

public class StringCallback extends com.lzy.okgo.callback.StringCallback {

    private StringListener listener;

    public interface StringListener {
        void onSuccess(String str);

        void onError(int errCode, String msg);
    }

    public StringCallback(StringListener stringListener) {
        this.listener = stringListener;
    }

    @Override
    public void onError(Response<String> response) {
        if (this.listener != null) {
            if (response != null) {
                this.listener.onError(NetworkChecker.isNetworkAvailable() ? -2 : -5, "");
            } else {
                this.listener.onError(NetworkChecker.isNetworkAvailable() ? -2 : -5, ResourceUtils.getString(R.string.no_network));
            }
        } else {
            this.listener.onError(-5, ResourceUtils.getString(R.string.no_network));
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (this.listener == null || response == null) {
            this.listener.onError(-5, ResourceUtils.getString(R.string.no_network));
            return;
        }
        if (!TextUtils.isEmpty(response.body())) {
            try {
                // An exception thrown by the listener's onSuccess is caught and reported as -10
                // with an empty message, so the listener may see both calls.
                this.listener.onSuccess(response.body());
                return;
            } catch (Exception e) {
                this.listener.onError(-10, "");
                return;
            }
        }
        this.listener.onError(-10, "");
    }
}

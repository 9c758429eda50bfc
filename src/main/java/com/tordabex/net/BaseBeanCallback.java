/*
 * Turns an OkGo string response into BaseBean results for a BaseBeanListener: the body's data
 * field is decrypted with EmptyText.getKey() and parsed as a BaseBean, whose error decides between
 * onSuccess and onError. Transport failures give -2 with a network or -5 without, and parse or
 * decryption failures give -10.
 */
package com.tordabex.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.tordabex.home.util.EmptyText;
import com.tordabex.util.CryptoUtils;
import com.tordabex.util.NetworkChecker;
import com.tordabex.util.ResourceUtils;
import com.tordabex.util.StringUtils;
import com.tordabex.util.ToastUtils;
import com.melnenex.vmnq.R;

public class BaseBeanCallback extends com.lzy.okgo.callback.StringCallback {

    private BaseBeanListener listener;

    public BaseBeanCallback(BaseBeanListener listener) {
        this.listener = listener;
    }

    /**
     * onError gets either a local code (-2, -5, -10) or the decoded bean's error field.
     */
    public interface BaseBeanListener {
        void onSuccess(BaseBean baseBean);

        void onError(int errCode, String msg);
    }

    @Override
    public void onError(Response<String> response) {
        if (this.listener != null) {
            if (response != null) {
                // A non-null response comes from OkGo's error path and gets an empty message; the
                // null response sent by HttpHelper.canRequest gets the no-network text.
                this.listener.onError(NetworkChecker.isNetworkAvailable() ? -2 : -5, "");
            } else {
                this.listener.onError(NetworkChecker.isNetworkAvailable() ? -2 : -5, ResourceUtils.getString(R.string.no_network));
            }
        } else if (this.listener != null) {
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
                // The "data" field of the response holds the encrypted bean
                BaseBean baseBean = JSON.parseObject(CryptoUtils.decrypt(JSON.parseObject(response.body()).getString("data"), EmptyText.getKey()), BaseBean.class);
                if (StringUtils.isNotNull(baseBean)) {
                    int error = baseBean.getError();
                    // Error 0 is success. Errors 4 and 5 show their message and report an empty
                    // one; any other code reports once with its message.
                    if (error == 0) {
                        this.listener.onSuccess(baseBean);
                        return;
                    }
                    // Error 2 reports its message without a toast; any other code except 0, 4 and
                    // 5 reaches the shared report below.
                    if (error != 2) {
                        if (error == 4 || error == 5) {
                            showMessage(baseBean.getMessage());
                            this.listener.onError(baseBean.getError(), "");
                            return;
                        }
                    } else {
                        this.listener.onError(baseBean.getError(), baseBean.getMessage());
                        return;
                    }
                }
                this.listener.onError(baseBean.getError(), baseBean.getMessage());
                return;
            } catch (Exception e) {
                // Reached when the body is not JSON, lacks data, fails to decrypt or decodes to
                // null, or when a listener call throws; the exception text is passed on.
                this.listener.onError(-10, "" + e.getMessage());
                return;
            }
        }
        // An empty body gives -10 with no message.
        this.listener.onError(-10, "");
    }

    private void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}

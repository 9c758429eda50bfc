/*
 * Shows a payment-result screen and receives WeChat SDK callbacks. For a pay response it stores
 * the outcome in default SharedPreferences under wepay_result_code: 1 on success, -1 otherwise. It
 * shows a success toast only on success, then closes. Responses of any other type are ignored and
 * leave the screen open. The toolbar's up arrow also closes the screen.
 */
package com.melnenex.vmnq.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tordabex.home.wechat.WxConfig;
import com.melnenex.vmnq.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private Toolbar toolbar;
    private ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold a view with id toolbar. That view becomes the action bar, with its
        // title hidden and an up arrow shown.
        setContentView(R.layout.pay_result);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        api = WXAPIFactory.createWXAPI(this, WxConfig.appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the running activity is
        // reused instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Log.d("测试点击返回11", "onOptionsItemSelected: ");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReq(BaseReq req) { }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // 0 is the SDK's success code. Every other code is written as -1 and shows no toast.
        if (resp.errCode == 0) {
            Toast.makeText(this, R.string.wepay_result_success, Toast.LENGTH_LONG).show();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("wepay_result_code", 1).apply();
        } else {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("wepay_result_code", -1).apply();

        }
        finish();
    }

}

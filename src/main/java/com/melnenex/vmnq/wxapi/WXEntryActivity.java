/*
 * Receives WeChat SDK callbacks for this app's app id and reports a login-authorization result
 * through storage rather than a return value. On success the auth code goes into a multi-process
 * MMKV store and SPUtils gets result flag 1; any other error code sets the flag to -1. The
 * activity finishes after every response delivered to onResp.
 */
package com.melnenex.vmnq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordabex.home.wechat.WxConfig;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, WxConfig.appId);

		try{
			Intent intent = getIntent();
			// handleIntent parses the launching intent and calls back into onResp on this
			// activity.
			api.handleIntent(intent, this);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}


	@Override
	public void onReq(BaseReq req) { }

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			if (resp.errCode == BaseResp.ErrCode.ERR_OK){
				String code = ((SendAuth.Resp) resp).code;
				// Multi-process mode lets another process of the app read the code.
				MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE).encode("wx_code_result", code);
				SPUtils.getInstance().put("WXENTRY_RESULT_CODE", 1);
			} else {
				SPUtils.getInstance().put("WXENTRY_RESULT_CODE", -1);
			}
		}
		finish();
	}


}

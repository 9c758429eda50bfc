/*
 * Lists PayModeBean options, each with a label, a check image that follows isSelect, and a
 * divider. Taps report the bean through OnPayModeSelectListener. The listener is public and can
 * also be set with setOnPayModeSelectListener, and it must be present before a row is clicked.
 */
package com.tordabex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordabex.home.bean.PayModeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

public class PayModeAdapter extends BaseQuickAdapter<PayModeBean, BaseViewHolder> {

    public OnPayModeSelectListener listener;
    public PayModeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayModeBean bean) {
        TextView pay_mode_text = helper.getView(R.id.pay_mode_text);
        ImageView check_icon = helper.getView(R.id.check_icon);
        ImageView line_icon = helper.getView(R.id.line_icon_iv);

        // Only the two names in the cases get a display label; for any other payment name the text
        // is left as it was.
        switch (bean.getPaymentName()) {
            case "微信":
                pay_mode_text.setText("微信支付");
                break;
            case "支付宝":
                pay_mode_text.setText("支付宝支付");
                break;
        }
        if (bean.isSelect){
            check_icon.setImageResource(R.drawable.weixin_select_icon);
        }else {
            check_icon.setImageResource(R.drawable.pay_mode_no_select);
        }

        pay_mode_text.setTextSize(14);
        // Only the last row shows the divider: with three items, position 2 equals size minus 1
        // and shows it, while positions 0 and 1 hide it.
        if (helper.getAdapterPosition() == mData.size() - 1){
            line_icon.setVisibility(View.VISIBLE);
        }else {
            line_icon.setVisibility(View.INVISIBLE);
        }
        // A one-item list hides the divider even though its only row is also the last.
        if (mData.size() == 1){
            line_icon.setVisibility(View.INVISIBLE);
        }
        // The lambda replaces any earlier click listener on the recycled row.
        helper.itemView.setOnClickListener(v -> listener.onPayModeSelected(bean));
    }

    public void setOnPayModeSelectListener(OnPayModeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPayModeSelectListener{
        void onPayModeSelected(PayModeBean bean);
    }
}

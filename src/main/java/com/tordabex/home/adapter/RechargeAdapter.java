/*
 * Binds RechargeItemBean plans into a card with a name, a price, a struck-through remark and an
 * optional discount detail label. The card is styled as selected or unselected according to the
 * bean's isSelect flag. Taps report only the adapter position to OnRechargeSelectListener, and the
 * adapter itself changes no selection. Both branches set every styled property, so a recycled card
 * never keeps the look of the other state.
 */
package com.tordabex.home.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tordabex.home.bean.RechargeItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

public class RechargeAdapter extends BaseQuickAdapter<RechargeItemBean, BaseViewHolder> {

    public OnRechargeSelectListener listener;

    public RechargeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeItemBean bean) {
        TextView tv_recharge_name = helper.getView(R.id.tv_recharge_name);
        TextView tv_recharge_price = helper.getView(R.id.tv_recharge_price);
        TextView tv_recharge_discount = helper.getView(R.id.tv_recharge_discount);
        View ll_vip_option = helper.getView(R.id.ll_vip_option);
        View detail_view = helper.getView(R.id.detail_view);
        TextView iv_recharge_discount_detail = helper.getView(R.id.iv_recharge_discount_detail);

        tv_recharge_name.setText(bean.getName());
        tv_recharge_discount.setText(bean.getRemark());
        // Strike-through is added to the view's paint flags, keeping anti-aliasing.
        tv_recharge_discount.setPaintFlags(tv_recharge_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // getImageSrc supplies the detail text, and a null or empty value hides the label with
        // GONE so it takes no layout space.
        iv_recharge_discount_detail.setText(bean.getImageSrc());

        if (!TextUtils.isEmpty(bean.getImageSrc())){
            iv_recharge_discount_detail.setVisibility(View.VISIBLE);
        }else {
            iv_recharge_discount_detail.setVisibility(View.GONE);
        }

        if (bean.isSelect){
            // Selected cards use a 14sp base size for the price, and the span below doubles
            // everything after the currency sign.
            tv_recharge_price.setTextSize(14);
            // Example: a cost of 30 gives "￥30"; the span covers indices 1 to 3, so the digits
            // draw at 28sp while the sign stays at 14sp.
            SpannableString spannableString = new SpannableString("￥"+bean.getCost());
            spannableString.setSpan(new RelativeSizeSpan(2.0f),1,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_recharge_price.setText(spannableString);
            iv_recharge_discount_detail.setBackgroundResource(R.drawable.bg_discount_description);
            tv_recharge_name.setTextColor(Color.parseColor("#885E4B"));
            tv_recharge_price.setTextColor(Color.parseColor("#EC3D39"));
            tv_recharge_discount.setTextColor(Color.parseColor("#A1775F"));
            iv_recharge_discount_detail.setTextColor(Color.parseColor("#FFFFFF"));
            // Full scale here, while the unselected branch shrinks the same view to 0.93.
            helper.getView(R.id.detail_view).setScaleX(1f);
            helper.getView(R.id.detail_view).setScaleY(1f);
            ll_vip_option.setBackgroundResource(R.drawable.bg_select_rec_yes);
        }else {
            // Unselected cards use an 11sp base size, so the doubled digits draw at 22sp.
            tv_recharge_price.setTextSize(11);
            SpannableString spannableString = new SpannableString("￥"+bean.getCost());
            spannableString.setSpan(new RelativeSizeSpan(2.0f),1,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_recharge_price.setText(spannableString);

            iv_recharge_discount_detail.setBackgroundResource(R.drawable.bg_discount_description_no);
            tv_recharge_name.setTextColor(Color.parseColor("#FFFFFF"));
            tv_recharge_price.setTextColor(Color.parseColor("#DB9764"));
            tv_recharge_discount.setTextColor(Color.parseColor("#5F5C6B"));
            iv_recharge_discount_detail.setTextColor(Color.parseColor("#9B4E13"));
            // A scale of 0.93 shrinks the detail view by about 7 percent around its pivot.
            helper.getView(R.id.detail_view).setScaleX(0.93f);
            helper.getView(R.id.detail_view).setScaleY(0.93f);
            ll_vip_option.setBackgroundResource(R.drawable.bg_dbbc9b_15);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is sent; for a holder no longer bound to the data,
                // getAdapterPosition returns NO_POSITION, which is -1.
                listener.onRechargeSelected(helper.getAdapterPosition());
            }
        });

    }

    public void setOnRechargeSelectListener(OnRechargeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnRechargeSelectListener{
        void onRechargeSelected(int position);
    }
}

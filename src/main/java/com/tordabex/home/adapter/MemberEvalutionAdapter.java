/*
 * A display-only list: each row shows a ProGuardContentBean's icon resource and function name,
 * with no click handling. The caller picks the row layout through the constructor.
 */
package com.tordabex.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.home.bean.ProGuardContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import org.jetbrains.annotations.NotNull;

public class MemberEvalutionAdapter extends BaseQuickAdapter<ProGuardContentBean, BaseViewHolder> {

    public MemberEvalutionAdapter(int layoutResId ) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProGuardContentBean bean) {
        ImageView itemPrivilegeIv = holder.getView(R.id.item_image);
        TextView itemPrivilegeName = holder.getView(R.id.item_title);
        // getIconRid is passed straight to setImageResource, so it must be a valid drawable
        // resource id.
        itemPrivilegeIv.setImageResource(bean.getIconRid());
        itemPrivilegeName.setText(bean.getFunName());
    }
}

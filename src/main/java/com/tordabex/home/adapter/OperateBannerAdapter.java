/*
 * Renders DemonstrationItem cards whose background, icon, title and scrolling content come from
 * the item. Two toggle icons show the item's original and voice flags, and each card hosts a
 * nested four-column grid of ImportApplicationBean entries. Row taps and voice-icon taps go to the
 * OnBannerClickListener from setListener, together with the adapter position. The view fields are
 * overwritten on every convert call, so they point at the row bound most recently, and the public
 * setOriginalBackground affects only that row.
 */
package com.tordabex.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordabex.home.bean.DemonstrationItem;
import com.tordabex.home.bean.ImportApplicationBean;
import com.tordabex.widgets.MarqueeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import java.util.ArrayList;
import java.util.List;

public class OperateBannerAdapter extends BaseQuickAdapter<DemonstrationItem, BaseViewHolder> {

    private OnBannerClickListener listener;

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Protected, so instances come from subclasses or from this package; the layout id given to
     * the base class is 0.
     */
    protected OperateBannerAdapter() {
        super(0);
    }

    private ImageView defaultIcon;
    private ImageView voiceIcon;

    /**
     * Snapshots of the flags of the item bound last, refreshed at the start of each convert.
     */
    private boolean originalSelect;
    private boolean voiceSelect;

    private View backgroundView;
    private ImageView iconView;
    private TextView titleView;
    private MarqueeTextView contentView;
    private RecyclerView appList;

    private Activity activity;
    /**
     * initAppList replaces this with a new adapter for every bound card, so it holds only the grid
     * adapter of the last card.
     */
    private HomeAppLicationAdapter appAdapter;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DemonstrationItem item) {
        originalSelect = item.isOriginalSelect();
        voiceSelect = item.isVoiceSelect();

        backgroundView = helper.getView(R.id.demonstrion_bg_view);
        defaultIcon = helper.getView(R.id.default_effects_file_iv);
        voiceIcon = helper.getView(R.id.voice_effects_file_file_iv);
        iconView = helper.getView(R.id.icon_id_iv);
        titleView = helper.getView(R.id.title_string_tv);
        contentView = helper.getView(R.id.title_content_tv);
        appList = helper.getView(R.id.app_list_install_ry);

        backgroundView.setBackgroundResource(item.getBackgroundId());
        iconView.setImageResource(item.getIconId());
        titleView.setText(item.getTitleString());
        contentView.setText(item.getTitleContent());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener comes from setListener, which must be called before rows are tapped.
                listener.onItemClick(item,helper.getAdapterPosition());
            }
        });

        voiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPictureClick(item,helper.getAdapterPosition());
            }
        });

        // Runs after the view fields above are assigned, because both helpers read defaultIcon and
        // voiceIcon.
        setOriginalBackground(originalSelect);
        setVoiceBackground(voiceSelect);
        initAppList();
    }

    /**
     * Builds a new one-entry list and a new HomeAppLicationAdapter on each call, then attaches
     * them to the current appList with a 4-span GridLayoutManager. It relies on convert having
     * assigned appList first.
     */
    private void initAppList() {
        List<ImportApplicationBean> list = new ArrayList<>();
        // The grid starts with a single entry constructed from a label string.
        list.add(new ImportApplicationBean("添加"));

        appAdapter = new HomeAppLicationAdapter(R.layout.import_app_item_layout, activity);
        // setHasFixedSize tells RecyclerView that changes to the items do not change the list's
        // own size, so it can skip relayout of the nested grid.
        appList.setHasFixedSize(true);
        appList.setLayoutManager(new GridLayoutManager(activity,4));
        appList.setAdapter(appAdapter);
        appAdapter.setListener(new HomeAppLicationAdapter.OnHomeAppListener() {
            @Override
            public void onAppClick(ImportApplicationBean appInfo, int position) {

            }

            @Override
            public void onAddClick(ImportApplicationBean appInfo, int position) {

            }
        });
        appAdapter.setNewData(list);
    }

    /**
     * true selects one drawable and false the other, applied to the defaultIcon of the row bound
     * most recently.
     */
    public void setOriginalBackground(boolean originalSelect) {
        if (originalSelect){
            defaultIcon.setImageResource(R.drawable.bg_1b202d_7);
        }else {
            defaultIcon.setImageResource(R.drawable.bg_3c9cff_16);
        }
    }

    /**
     * Same mapping as setOriginalBackground, applied to voiceIcon; it is private, so only convert
     * calls it.
     */
    private void setVoiceBackground(boolean voiceSelect) {
        if (voiceSelect){
            voiceIcon.setImageResource(R.drawable.bg_1b202d_7);
        }else {
            voiceIcon.setImageResource(R.drawable.bg_3c9cff_16);
        }
    }

    public interface OnBannerClickListener{
        void onItemClick(DemonstrationItem item,int position);
        void onPictureClick(DemonstrationItem item,int position);
    }
}

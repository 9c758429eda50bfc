/*
 * List adapter for preset files held in PresetPhotoBean items. Each row loads its file's thumbnail
 * with Glide and shows a selection marker only in selection mode. Taps are forwarded with the
 * row's position to a single listener. Leaving selection mode clears every item's selected flag.
 */
package com.tordabex.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tordabex.home.Utils.ImageUtils;
import com.tordabex.home.bean.PresetPhotoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenex.vmnq.R;

import java.io.File;

/**
 * <p>
 * 预设照片列表
 * </p>
 */
public class PresetPhotoAdapter extends BaseQuickAdapter<PresetPhotoBean, BaseViewHolder> {

    /**
     * Read on each bind, so a change shows only after rows rebind.
     */
    private boolean selectionMode = false;

    public PresetPhotoAdapter() {
        super(R.layout.item_preset_photo_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PresetPhotoBean preSetPhoto) {
        ImageView imageView = holder.getView(R.id.iv_album);
        ImageView imageSelect = holder.getView(R.id.edit_iv);

        imageSelect.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        imageSelect.setSelected(preSetPhoto.isSelect());

        File file = preSetPhoto.getFile();
        // Files not recognised as images are loaded as a frame at time zero. RGB_565 uses two
        // bytes per pixel instead of four.
        if (ImageUtils.isImage(file.getAbsolutePath())) {
            Glide.with(mContext)
                    .load(file)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(imageView);
        } else {
            // not an image: show the first frame
            Glide.with(mContext)
                    .applyDefaultRequestOptions(new RequestOptions().frame(0L))
                    .load(file)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(imageView);
        }

        // The position is read at tap time, so it stays current after items move. The listener
        // must be set before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(preSetPhoto, holder.getLayoutPosition());
            }
        });
    }


    public void enterEditMode() {
        selectionMode = true;
        notifyDataSetChanged();
    }

    public void exitEditMode() {
        selectionMode = false;
        for (PresetPhotoBean item : getData()) {
            item.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike enterEditMode, this does not refresh, so only rows bound afterwards show the marker.
     */
    public void enableEditMode() {
        selectionMode = true;
    }


    public interface OnItemClickListener {
        void onItemClick(PresetPhotoBean bean, int position);
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}

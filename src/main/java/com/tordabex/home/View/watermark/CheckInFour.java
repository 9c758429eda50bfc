/*
 * Watermark overlay that shows time, date, weekday, address, coordinates, weather, a remark and
 * user-defined items, and can be dragged and closed. At construction it inflates the layout and
 * builds views for the custom items. It then reorders rows by an id order read from the same
 * stored JSON: the first id that has a view goes into its own container, and the rest stack below.
 * A shared id-to-view map links these two steps, so custom items must be built before the order is
 * applied. Setters fill each row and show or hide it, and weather arrives through the location
 * callback.
 */
package com.tordabex.home.View.watermark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordabex.databinding.CheckInFourBinding;
import com.tordabex.databinding.DataItemBinding;
import com.tordabex.home.Utils.BitmapUtils;
import com.tordabex.home.Utils.ItemJsonUtils;
import com.tordabex.home.Utils.LocationHelper;
import com.tordabex.home.Utils.PrefUtils;
import com.tordabex.home.bean.watermark.CustomItem;
import com.tordabex.home.bean.watermark.MarkTimeFormat;
import com.tordabex.home.bean.watermark.SortEditItem;
import com.blankj.utilcode.util.TimeUtils;
import com.melnenex.vmnq.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CheckInFour extends DragRelativeLayout2 implements View.OnClickListener, LocationHelper.LocationCallback {

    private CheckInFourBinding binding;
    /**
     * Kept so resetLayout can replace the inflated root's layout params.
     */
    private View rootView;


    /**
     * Maps item ids to views. buildCustomViews adds custom items under their own ids,
     * registerViews adds the four built-in rows, and loadSortedViews looks ids up here.
     */
    private HashMap<String, View> viewMap = new HashMap<>();

    public CheckInFour(@NonNull Context context) {
        this(context, null);
    }

    public CheckInFour(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInFour(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so the layout root's size attributes are not applied;
        // resetLayout later sets wrap-content params explicitly.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_check_in_special, null);
        binding = CheckInFourBinding.bind(rootView);
        addView(rootView);
        if (getCloseView() != null) {
            getCloseView().setOnClickListener(this);
        }
        // Order matters: custom views must already be in viewMap when loadSortedViews looks their
        // ids up.
        buildCustomViews();
        loadSortedViews();
    }

    private void loadSortedViews() {
        String json = PrefUtils.getItemsJson(this);
        SortEditItem sortEditItem = ItemJsonUtils.parseSortEditItem(json);
        // With no stored order, or an empty one, the rows stay as inflated.
        if (sortEditItem != null && sortEditItem.getIds() != null && !sortEditItem.getIds().isEmpty()) {
            binding.itemsLayout.removeAllViews();
            registerViews(binding);
            int index = 0;
            // Ids with no view are skipped without advancing index. For example, order [X, LALO,
            // WEATHER] with no view for X puts coordinates in the first container and weather
            // below.
            for (String id : sortEditItem.getIds()) {
                View view = viewMap.get(id);
                if (view != null) {
                    // A view can have only one parent, so it is detached from where it sits now,
                    // such as the custom container, before it is moved; addView throws otherwise.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // the first item goes into its own container, the rest are stacked below
                    if (index == 0) {
                        applyPaddingToViewsWithValue(view, 0);
                        binding.firstItemLayout.addView(view);
                    } else {
                        applyPaddingToViews(view);
                        binding.itemsLayout.addView(view);
                    }
                    index++;
                }
            }
        }
    }


    private void registerViews(CheckInFourBinding binding) {
        viewMap.put("WEATHER", binding.tvWeather);
        viewMap.put("LALO", binding.tvLaLo);
        viewMap.put("REMARKS", binding.tvRemark);
        viewMap.put("TAKE_PIC_ADDR", binding.tvAddress);
    }

    /**
     * Clears the custom container, then turns each open entry into a title/content row at text
     * size 13, registered in viewMap by its id. Closed or null entries get no view. A repeated id
     * leaves both rows in the container, but viewMap keeps only the later one. Returns the
     * container.
     */
    public View buildCustomViews() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        binding.customLayout.removeAllViews();
        String json = PrefUtils.getItemsJson(this);
        if (!TextUtils.isEmpty(json)) {
            List<CustomItem.Data> data = ItemJsonUtils.parseCustomItem(json).getList();
            if (data != null && data.size() > 0) {
                for (CustomItem.Data datum : data) {
                    if (datum != null && datum.isOpen()) {
                        DataItemBinding itemBinding = DataItemBinding.inflate(inflater);
                        itemBinding.getRoot().setGravity(Gravity.TOP);
                        itemBinding.tvTitle.setText(appendColon(datum.getTitle()));
                        itemBinding.tvTitle.setTextSize(13);
                        itemBinding.tvContent.setText(datum.getContent());
                        itemBinding.tvContent.setTextSize(13);
                        viewMap.put(datum.getId(), itemBinding.getRoot());
                        binding.customLayout.addView(itemBinding.getRoot());
                    }
                }
            }
        }
        return binding.customLayout;
    }


    /**
     * Example: "Site" gives "Site:"; null or empty gives an empty string rather than a lone colon.
     */
    private String appendColon(String title) {
        if (!TextUtils.isEmpty(title)) {
            return title + ":";
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        // Removes this overlay from its parent, then notifies the close callback if one is set.
        if (v == getCloseView()) {
            if (getParent() != null && getParent() instanceof ViewGroup)
                ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    @Override
    public int getLayoutGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean getCurTime() {
        return BitmapUtils.isCurrentTime(binding.tvTime);
    }

    @Override
    public void finishDrag() {
        // The close view is handled before the drag-end hook runs.
        BitmapUtils.handleCloseView(getCloseView());
        onDragEnd();
    }

    @Override
    public void onLocationResult(String address) {
    }

    @Override
    public void onWeatherResult(String weather) {
        // Empty results are ignored, so the previous weather text stays.
        if (!TextUtils.isEmpty(weather)) {
            setWeather(weather);
        }
    }

    @Override
    public void resetBackground() {
        BitmapUtils.handleCloseView(getCloseView());
        clearBackground();
    }


    @Override
    public View getCloseView() {
        return binding.ivClose;
    }

    @Override
    public View getActualDisplayView() {
        // Returns the same container as getActualDisplaySubView.
        return binding.contentLayout;
    }

    /**
     * 真正的父布局
     */
    @Override
    public View getActualDisplaySubView() {
        return binding.contentLayout;
    }

    @Override
    public View getActualDisplayRootView() {
        return binding.rootLayout;
    }


    @Override
    public List<MarkTimeFormat> getTimeInfo() {
        // These patterns match the ones setDateTime writes into tvTime and tvDate; the weekday
        // view is not listed.
        List<MarkTimeFormat> formats = new ArrayList<>();
        formats.add(new MarkTimeFormat(binding.tvTime, "HH:mm"));
        formats.add(new MarkTimeFormat(binding.tvDate, "yyyy-MM-dd"));
        return formats;
    }

    public void resetLayout() {
        // Replaces the root's params with wrap-content on both axes and clears the drag touch
        // state.
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        resetTouchState();
    }

    public void setLocation(String savedAddress, String addr) {
        // Shows the saved address at once, or a placeholder while waiting, then starts a request
        // whose results come back to this view's callbacks.
        binding.tvAddress.setText(!TextUtils.isEmpty(savedAddress) ? savedAddress : getContext().getString(R.string.tip_getting_address));
        LocationHelper.getInstance().request(addr, this);
    }


    public void setShowRemark(boolean show) {
        binding.tvRemark.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRemark(String remark) {
        // An empty remark falls back to a prompt string. The text reads as the label, a colon, two
        // spaces, then the remark.
        remark = TextUtils.isEmpty(remark) ? getContext().getString(R.string.tip_fill_remark) : remark;
        binding.tvRemark.setText(getContext().getString(R.string.remarks) + ":  " + remark);
    }

    public void setShowLalg(boolean show) {
        binding.tvLaLo.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLaLg(String latitude, String longitude) {
        // Example: latitude "30.1" and longitude "120.2" give the label, then ":  30.1,120.2";
        // null parts print as "null".
        binding.tvLaLo.setText(getContext().getString(R.string.lalo) + ":  " + latitude + "," + longitude);
    }

    public void setShowWeather(boolean show) {
        binding.tvWeather.setVisibility(show ? VISIBLE : GONE);
    }

    private void setWeather(String weather) {
        binding.tvWeather.setText(weather);
    }

    /**
     * All three views are formatted from one timestamp in milliseconds since the epoch, so they
     * always agree.
     */
    public void setDateTime(long time) {
        binding.tvDateText.setText(TimeUtils.getChineseWeek(new Date(time)));
        binding.tvTime.setText(TimeUtils.date2String(new Date(time), "HH:mm"));
        binding.tvDate.setText(TimeUtils.date2String(new Date(time), "yyyy-MM-dd"));
    }

    public void setShowDateTime(boolean show) {
        // Date, time and weekday are toggled together.
        binding.tvDate.setVisibility(show ? VISIBLE : GONE);
        binding.tvTime.setVisibility(show ? VISIBLE : GONE);
        binding.tvDateText.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowAdress(boolean show) {
        binding.tvAddress.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Set through setOnCallBack; onClick checks for null, so closing still works when no callback
     * is set.
     */
    private DragHost.CloseCallback listener;

    @Override
    public void setOnCallBack(DragHost.CloseCallback callback) {
        this.listener = callback;
    }
}

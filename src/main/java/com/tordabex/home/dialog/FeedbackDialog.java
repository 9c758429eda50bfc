package com.tordabex.home.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordabex.home.adapter.FeedBackAdapter;
import com.tordabex.home.bean.FeedBackBean;
import com.tordabex.home.util.AnalyticsEvents;
import com.tordabex.util.ToastUtils;
import com.melnenex.vmnq.R;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.DialogLayer;

/**
 * Feedback: the user ticks one or more options and submits them to the event log; the listener
 * hears of each submission.
 */
public class FeedbackDialog extends DialogLayer {
    private final Context context;
    private final FeedbackListener listener;
    private final FeedBackAdapter adapter = new FeedBackAdapter();

    public interface FeedbackListener {
        void onSuccess();
    }

    private FeedbackDialog(Context context, FeedbackListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        contentView(R.layout.feedback_dialog_layout);
    }

    public static void showWithCallback(Context context, FeedbackListener listener) {
        new FeedbackDialog(context, listener).show();
    }

    @Override
    public void onShow() {
        super.onShow();
        List<FeedBackBean> options = new ArrayList<>();
        for (String text : context.getResources().getStringArray(R.array.feedback_options)) {
            options.add(new FeedBackBean(text));
        }
        RecyclerView list = getView(R.id.feedback_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setListener(bean -> {
            bean.setSelect(!bean.isSelect());
            adapter.notifyDataSetChanged();
        });
        adapter.setNewData(options);
        getView(R.id.feedback_cancel).setOnClickListener(v -> dismiss());
        getView(R.id.feedback_submit).setOnClickListener(v -> {
            StringBuilder chosen = new StringBuilder();
            for (FeedBackBean bean : adapter.getData()) {
                if (bean.isSelect()) {
                    chosen.append(chosen.length() == 0 ? "" : "、").append(bean.getText());
                }
            }
            if (chosen.length() == 0) {
                ToastUtils.show(context.getString(R.string.feedback_choose));
                return;
            }
            // 勾选的内容随事件日志报给后台
            AnalyticsEvents.sendEventLog("102067", "", "", "1020", chosen.toString());
            ToastUtils.show(context.getString(R.string.feedback_thanks));
            listener.onSuccess();
            dismiss();
        });
    }
}

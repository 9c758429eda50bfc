package com.android.launcher3.tool.filemanager.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.tool.filemanager.fileutils.imageviewer.ImageViewerActivity;
import com.android.launcher3.tool.filemanager.fileutils.videoplayer.VideoPlayerActivity;
import com.android.launcher3.tool.filemanager.ui.fragments.TabFragment;
import com.android.launcher3.tool.filemanager.utils.FileUtils;

import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.StringResources;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件管理主界面. 导入: 浏览本机存储, 点文件复制到虚拟手机的存储; 导出: 浏览虚拟手机的存储,
 * 点文件复制到本机的下载目录; 历史记录: 导入导出过的文件, 点击打开. 长按文件打开 (图片、视频).
 */
public class MainActivity extends AppCompatActivity {

    /**
     * A missing or unknown mode falls back to history.
     */
    static final String EXTRA_MODE = "mode";
    static final int MODE_IMPORT = 0;
    static final int MODE_EXPORT = 1;
    static final int MODE_HISTORY = 2;

    private int mode;
    private File root;
    private File dir;
    /**
     * items and details are parallel lists: details.get(i) is the second line for items.get(i), so
     * both are always cleared and filled together.
     */
    private final List<File> items = new ArrayList<>();
    private final List<String> details = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void startMainActivityByImport(Context context) {
        start(context, MODE_IMPORT);
    }

    public static void startMainActivityByExport(Context context) {
        start(context, MODE_EXPORT);
    }

    public static void startMainActivityByHistory(Context context) {
        start(context, MODE_HISTORY);
    }

    private static void start(Context context, int mode) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra(EXTRA_MODE, mode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_file_manager_main);
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_HISTORY);
        // Import browses the device's shared storage; export and history start from the virtual
        // phone's storage.
        root = mode == MODE_IMPORT ? Environment.getExternalStorageDirectory() : new File(TabFragment.ROOT_PATH);
        dir = root;
        ((TextView) findViewById(ResourceIds.title)).setText(title(mode));
        findViewById(ResourceIds.back_button).setOnClickListener(view -> onBackPressed());

        RecyclerView list = findViewById(ResourceIds.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.rowlayout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                File file = items.get(position);
                ((TextView) holder.itemView.findViewById(ResourceIds.firstline)).setText(file.isDirectory() ? file.getName() + "/" : file.getName());
                ((TextView) holder.itemView.findViewById(ResourceIds.secondLine)).setText(details.get(position));
                // Looked up at click time so a row reused for another position opens its current
                // file.
                holder.itemView.setOnClickListener(view -> onItemClick(items.get(holder.getAdapterPosition())));
                holder.itemView.setOnLongClickListener(view -> {
                    open(items.get(holder.getAdapterPosition()));
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从查看图片返回时图片可能已被删除, 每次都重新列出
        load();
    }

    private static int title(int mode) {
        return mode == MODE_IMPORT ? StringResources.file_main_title_import
                : mode == MODE_EXPORT ? StringResources.file_main_title_export : StringResources.file_main_title_history;
    }

    private void load() {
        items.clear();
        details.clear();
        if (mode == MODE_HISTORY) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            for (String record : history(this)) {
                // The limit of 3 keeps tabs inside the path as part of parts[2].
                String[] parts = record.split("\t", 3);
                items.add(new File(parts[2]));
                // parts[0] is the mode, so the title text shows whether the record was an import
                // or an export.
                details.add(getString(title(Integer.parseInt(parts[0]))) + "  " + format.format(new Date(Long.parseLong(parts[1]))));
            }
            if (items.isEmpty()) {
                Toast.makeText(this, StringResources.no_history, Toast.LENGTH_SHORT).show();
            }
        } else {
            File[] children = dir.listFiles();
            if (children != null) {
                // 文件夹在前, 再按名称
                Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                        : a.getName().compareToIgnoreCase(b.getName()));
                for (File child : children) {
                    items.add(child);
                    details.add(child.isDirectory() ? "" : Formatter.formatFileSize(this, child.length()));
                }
            }
        }
        // Called after every reload, including an empty result, so stale rows are cleared.
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(File file) {
        if (file.isDirectory()) {
            dir = file;
            load();
        } else if (mode == MODE_HISTORY) {
            open(file);
        } else {
            copy(file);
        }
    }

    private void copy(File file) {
        // The copy keeps the source file's name in the target folder.
        File target = new File(mode == MODE_IMPORT ? new File(TabFragment.ROOT_PATH)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.getName());
        boolean done = com.blankj.utilcode.util.FileUtils.copy(file, target);
        if (done) {
            // 记下虚拟手机一侧的文件, 历史记录里点开的就是它
            addHistory(this, mode, mode == MODE_IMPORT ? target : file);
        }
        Toast.makeText(this, done ? StringResources.file_main_operate_result_success
                : StringResources.file_main_operate_result_fail, Toast.LENGTH_SHORT).show();
    }

    private void open(File file) {
        FileUtils.FileType type = file.isFile() ? FileUtils.getFileType(file.getName()) : FileUtils.FileType.OTHER;
        // 图片查看器只浏览虚拟手机存储里的图片
        if (type == FileUtils.FileType.IMAGE && file.getPath().startsWith(TabFragment.ROOT_PATH + File.separator)) {
            // A content URI is passed instead of a path, so the authority must match the provider
            // declared for this package.
            ImageViewerActivity.startImageViewerActivity(this, FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file));
        } else if (type == FileUtils.FileType.VIDEO) {
            VideoPlayerActivity.startVideoPlayActivity(this, file.getName(), file.getPath());
        } else {
            Toast.makeText(this, StringResources.unsupported_content, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Browsing stops at the mode's root; at the root, or in history mode, back leaves the
        // screen.
        if (mode != MODE_HISTORY && !dir.equals(root)) {
            dir = dir.getParentFile();
            load();
        } else {
            super.onBackPressed();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("file_history", Context.MODE_PRIVATE);
    }

    // 每条一行: 方式 \t 时间 \t 路径, 新的在前
    private static List<String> history(Context context) {
        String records = prefs(context).getString("records", "");
        return records.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(records.split("\n")));
    }

    /**
     * The new record is put first, and nothing is ever removed from the list.
     */
    private static void addHistory(Context context, int mode, File file) {
        List<String> records = history(context);
        records.add(0, mode + "\t" + System.currentTimeMillis() + "\t" + file.getPath());
        prefs(context).edit().putString("records", TextUtils.join("\n", records)).apply();
    }
}

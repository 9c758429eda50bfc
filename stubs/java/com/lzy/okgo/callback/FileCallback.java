// Stand-in for OkGo 3.x's com.lzy.okgo.callback.FileCallback: saves the body as dir/name, reporting progress.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String dir;
    private final String name;

    public FileCallback(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Exception {
        new File(dir).mkdirs();
        // A null name throws here; OkGo 3.x instead takes the name from the response or the URL.
        File file = new File(dir, name);
        ResponseBody body = response.body();
        long total = body.contentLength(), done = 0, last = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - last >= 200) {
                    last = now;
                    progress(total > 0 ? (float) done / total : 0f);
                }
            }
        }
        progress(1f);
        return file;
    }

    private void progress(float fraction) {
        Progress progress = new Progress(fraction);
        OkGo.runOnMain(() -> downloadProgress(progress));
    }
}

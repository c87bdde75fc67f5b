/*
 * startDownload runs an OkHttp call on OkGo's shared client and streams a successful body into a
 * fixed file in the cache directory. It then posts install to the main thread, and install opens
 * the package-archive viewer for that file. Transport failures and non-success codes are only
 * logged, so nothing is installed and the caller gets no signal. onBind returns null, so the
 * service cannot be bound.
 */
package cn.jalvetra.hnz.appupdate;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import cn.jalvetra.hnz.utils.LogTools;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 新版本下载：把安装包下载到应用缓存目录，完成后交给系统安装程序
 */
public class DownLoadService extends Service {

    private Context mContext;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void startDownload(Context context, String url) {
        // The application context is kept because the callbacks and install run after the call
        // returns and may outlive the calling screen.
        mContext = context.getApplicationContext();
        // The URL is trimmed so surrounding whitespace does not become part of the request URL.
        Request request = new Request.Builder().url(url.trim()).build();
        // enqueue returns at once; the callbacks run later on OkHttp's worker thread.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogTools.LogDebug(LogTools.sTAG, "新版本下载失败====" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    LogTools.LogDebug(LogTools.sTAG, "新版本下载失败====" + response.code());
                    // Closing the unused response releases its connection before returning.
                    response.close();
                    return;
                }
                // The fixed name means each download overwrites the package from the previous one.
                final File apk = new File(mContext.getCacheDir(), "update.apk");
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(apk);
                try {
                    byte[] buf = new byte[8192];
                    int len;
                    // read returns -1 at the end of the body; each pass writes only the len bytes
                    // actually read.
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                    response.close();
                }
                // onResponse runs off the main thread, so starting the installer is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        install(apk);
                    }
                });
            }
        });
    }

    /**
     * 调起系统安装程序
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from an application context,
        // not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}

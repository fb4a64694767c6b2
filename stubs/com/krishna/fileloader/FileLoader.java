/*
 * Stand-in for the FileLoader library, which no registry here serves: downloads a URL with OkHttp
 * off the main thread into a folder, then tells the listener on the main thread.
 */
package com.krishna.fileloader;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;

import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileLoader {

    /** The folder mode for the shared external storage; any other mode means the app's own files. */
    public static final int DIR_EXTERNAL_PUBLIC = 4;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private String url;
    private File directory;

    private FileLoader(Context context) {
        this.context = context;
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public FileLoader load(String url) {
        this.url = url;
        return this;
    }

    public FileLoader fromDirectory(String name, int mode) {
        File base = mode == DIR_EXTERNAL_PUBLIC ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        directory = new File(base, name);
        return this;
    }

    public void asFile(final FileRequestListener<File> listener) {
        final FileLoadRequest request = new FileLoadRequest();
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    directory.mkdirs();
                    final File file = new File(directory, Uri.parse(url).getLastPathSegment());
                    try (OutputStream out = new FileOutputStream(file)) {
                        out.write(response.body().bytes());
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoad(request, new FileResponse<>(file));
                        }
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }
}

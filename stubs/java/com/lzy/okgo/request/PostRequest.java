// Stand-in for com.lzy.okgo.request.PostRequest (the OkGo HTTP library, not served here): params as a
// form, or multipart/form-data with files; upload progress goes to the callback.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Every file part is sent as application/octet-stream here, while OkGo guesses each file's type
 * from its name.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private boolean multipart;
    private final LinkedHashMap<String, List<File>> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        this.files.computeIfAbsent(key, k -> new ArrayList<>()).addAll(files);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder fill(okhttp3.Request.Builder builder, Callback<T> callback) {
        RequestBody body;
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multi.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, List<File>> entry : files.entrySet()) {
                for (File file : entry.getValue()) {
                    multi.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.get("application/octet-stream"), file));
                }
            }
            body = multi.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        if (callback != null) {
            body = new ProgressBody(body, callback, url);
        }
        return builder.url(url).post(body);
    }

    /** Counts the bytes written and reports them to the callback on the main thread. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final Callback<?> callback;
        private final String url;

        ProgressBody(RequestBody body, Callback<?> callback, String url) {
            this.body = body;
            this.callback = callback;
            this.url = url;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Progress progress = new Progress();
            progress.url = url;
            progress.totalSize = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    progress.add(byteCount);
                    // An update is posted to the main thread after every single write here, while
                    // OkGo reports upload progress at most about every 300 ms, plus once at the
                    // end.
                    OkGo.getInstance().getDelivery().post(() -> callback.uploadProgress(progress));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}

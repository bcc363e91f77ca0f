/*
 * Builds Retrofit services whose response bodies report download progress to one DownloadListener.
 * A network interceptor wraps each response body in ProgressBody. When that body's source is first
 * opened, it calls startDownload. After that, every read passes the running byte total, the
 * declared length and an end flag to inProgress. The listener is called on whichever thread reads
 * the body.
 */
package com.velroria.hzsmk.rxjavamanager.helper;

import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.rxjavamanager.interfaces.DownloadListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit for downloads: reports the bytes read so far to the listener.
 */
public class RetrofitDownloadHelper {
    private final DownloadListener mListener;

    private RetrofitDownloadHelper(DownloadListener listener) {
        mListener = listener;
    }

    public static RetrofitDownloadHelper create(DownloadListener listener) {
        return new RetrofitDownloadHelper(listener);
    }

    public <T> T provideRetrofit(Class<T> service) {
        // This client is separate from BaseHttpManager's and has a longer 60-second read timeout
        // for large files.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // Only the body is swapped, so the status and headers reach Retrofit
                    // unchanged.
                    return response.newBuilder().body(new ProgressBody(response.body())).build();
                })
                .build();
        // No converter factory is added, so service methods must return types Retrofit handles
        // without one, such as ResponseBody.
        return new Retrofit.Builder()
                .baseUrl(Constant.HOST)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    private class ProgressBody extends ResponseBody {
        private final ResponseBody mBody;
        private BufferedSource mSource;

        ProgressBody(ResponseBody body) {
            mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is created lazily and cached, so startDownload fires once per body, and
            // repeated source() calls share one byte count.
            if (mSource == null) {
                mListener.startDownload();
                mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                    long mRead;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // At end of stream, read is -1, which adds nothing to the total.
                        mRead += read == -1 ? 0 : read;
                        // The total is the running sum, for example 8192 and then 16384. The
                        // length can be -1 when the server sent none. The last argument is true
                        // only on the end-of-stream read.
                        mListener.inProgress(mRead, contentLength(), read == -1);
                        return read;
                    }
                });
            }
            return mSource;
        }
    }
}

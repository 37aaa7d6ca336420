/*
 * Sends the app's HTTP requests through one shared OkHttpClient with 10-second timeouts and hands
 * every outcome back to an HttpListener. The do* methods build GET, form POST or multipart
 * requests, add headers, and enqueue them. An OkhttpCallback then receives the result on OkHttp's
 * thread and wraps it in a ResultTask. In onPostExecute that task calls onHttpSuccess for a body
 * String and onHttpFailure for anything else. Because every call goes through the same client,
 * cancleAll can stop all pending requests through its dispatcher.
 */
package com.oblarel.NewCloudApp.jiuwei70114.http;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lp.library.http.HttpHelper;
import com.lp.library.http.HttpListener;
import com.lp.library.utils.DeviceUtil;
import com.lp.library.utils.PrefrenceUtil;
import com.orhanobut.logger.Logger;
import com.oblarel.NewCloudApp.jiuwei70114.utils.MapUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpManager implements HttpHelper {
    private OkHttpClient okHttpClient;
    private Context mContext;
    /**
     * Seconds; the constructor applies it to the read, write and connect timeouts alike.
     */
    public static final long TIMEOUT = 10;
    public static final String MOBILETYPE = "ANDROID";
    /**
     * Set once in the constructor and sent as the "version" header by addHeader and by the
     * header-map doPost.
     */
    public String VERSION_CODE;
    /**
     * Every uploaded file part is labelled with this type, whatever the file really contains.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    public static final MediaType FILETYPE = MediaType.parse("text/x-markdown; charset=utf-8");

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public OkHttpManager(Context context) {
        mContext = context;
        okHttpClient = new OkHttpClient.Builder().readTimeout(TIMEOUT, TimeUnit.SECONDS).writeTimeout(TIMEOUT, TimeUnit.SECONDS).connectTimeout(TIMEOUT, TimeUnit.SECONDS).build();
        VERSION_CODE = DeviceUtil.getVersion(context);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    @Override
    public void cancleAll() {
        okHttpClient.dispatcher().cancelAll();
    }

    @Override
    public void doGet(String baseUrl, Map<String, String> map, HttpListener httpListener) {

        // A null map sends baseUrl unchanged; otherwise getUrl appends the parameters as a query
        // string.
        String urlParser = null == map ? baseUrl : getUrl(baseUrl, map);
        Request request = initGetRequest(urlParser);
        okHttpClient.newCall(request).enqueue(new OkhttpCallback(baseUrl, httpListener));
    }

    /**
     * Builds the request without sending it, so callers can enqueue or execute it on their own
     * client.
     */
    public Request initGetRequest(String baseUrl) {
        Logger.d("OkHttpManager-ask-get : %s", baseUrl);
        Request.Builder requestBuilder = new Request.Builder();
        addHeader(requestBuilder);
        return requestBuilder.url(baseUrl).build();
    }
    /**
     * Unlike doPost, this copies every entry into the form without skipping empty keys or values;
     * map must be non-null.
     */
    public Request initPostRequest(String baseUrl,Map<String,String> map) {
        // The query-string URL is built only for the log line; the parameters travel in the form
        // body.
        Logger.d("OkHttpManager-ask-post : %s", getUrl(baseUrl, map));
        FormBody.Builder formBody = new FormBody.Builder();
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            formBody.add(entry.getKey(), entry.getValue());
        }

        RequestBody requestBody = formBody.build();
        Request.Builder requestBuilder = new Request.Builder();
        addHeader(requestBuilder);
        return requestBuilder.url(baseUrl).post(requestBody).build();
    }
    /**
     * Preferences are read on each call, so a new token or city takes effect on the next request.
     * city defaults to 1 when none is stored, and the header is left out only for a stored 0.
     * Cookie is left out when the token is empty. app, version and uniqueid are always added.
     */
    private void addHeader(Request.Builder requestBuilder){
        String token = PrefrenceUtil.getInstance(mContext.getApplicationContext()).getString("TOKEN", "");
        int city = PrefrenceUtil.getInstance(mContext.getApplicationContext()).getInt("city", 1);
        if (city != 0) {
            requestBuilder.addHeader("city", String.valueOf(city));
            Logger.d("OkHttpHeader-city : %s", String.valueOf(city));
        }
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("Cookie", token);
            Logger.d("OkHttpHeader-Cookie : %s", "<hidden>");
        }

        requestBuilder.addHeader("app", MOBILETYPE);
        Logger.d("OkHttpHeader-app : %s", MOBILETYPE);
        requestBuilder.addHeader("version", VERSION_CODE);
        Logger.d("OkHttpHeader-version : %s", VERSION_CODE);
        requestBuilder.addHeader("uniqueid", DeviceUtil.getMacAddress());
        Logger.d("OkHttpHeader-uniqueid : %s", DeviceUtil.getMacAddress());
    }



    /**
     * Sends a bare GET with none of the headers from addHeader.
     */
    public void doImageGet(String baseUrl, Map<String, String> map, HttpListener httpListener) {

        String urlParser = null == map ? baseUrl : getUrl(baseUrl, map);

        Request request = new Request.Builder()
                .url(urlParser)
                .build();
        okHttpClient.newCall(request).enqueue(new OkhttpCallback(baseUrl, httpListener));
    }

    @Override
    public void doPost(String baseUrl, Map<String, String> map, HttpListener httpListener) {

        // map must be non-null because its entrySet is read directly.
        Logger.d("OkHttpManager-ask-post : %s", getUrl(baseUrl, map));
        FormBody.Builder formBody = new FormBody.Builder();
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            // Entries with an empty key or value are dropped; for example {a="1", b=""} sends only
            // a=1.
            if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                // The literal text "null" is replaced through setValue, which writes back into the
                // caller's map when the map supports it. The field is then still sent, but empty:
                // {id="null"} posts id= and leaves the map holding id="".
                if("null".equals(entry.getValue())){
                    entry.setValue("");
                }
                formBody.add(entry.getKey(), entry.getValue());
            }
        }

        RequestBody requestBody = formBody.build();
        Request.Builder requestBuilder = new Request.Builder();
        addHeader(requestBuilder);
        Request request = requestBuilder.url(baseUrl).post(requestBody).build();
        okHttpClient.newCall(request).enqueue(new OkhttpCallback(baseUrl, httpListener));
    }

    @Override
    public void doPost(String baseUrl, Map<String, String> map, Map<String, String> headerMap, HttpListener httpListener) {
        Logger.d("OkHttpManager-ask-post : %s", getUrl(baseUrl, map));
        FormBody.Builder formBody = new FormBody.Builder();
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                formBody.add(entry.getKey(), entry.getValue());
            }
        }
        RequestBody requestBody = formBody.build();
        Request.Builder requestBuilder = new Request.Builder();

        Set<Map.Entry<String, String>> header = headerMap.entrySet();
        for (Map.Entry<String, String> stringStringEntry : header) {
            // For example, {sid="abc"} adds the header Cookie: sid=abc.
            requestBuilder.addHeader("Cookie", stringStringEntry.getKey()+"="+stringStringEntry.getValue());
            Logger.d("OkHttpManager-Cookie : %s", stringStringEntry.getKey());
        }

        requestBuilder.addHeader("app", MOBILETYPE);
        requestBuilder.addHeader("version", VERSION_CODE);
        requestBuilder.addHeader("uniqueid", DeviceUtil.getMacAddress());
        Request request = requestBuilder.url(baseUrl).post(requestBody).build();
        okHttpClient.newCall(request).enqueue(new OkhttpCallback(baseUrl, httpListener));
    }

    @Override
    public void doPostFile(String baseUrl, String filePath, HttpListener httplisner) {
        // Sends one part named "UploadForm[file]". Cookie is added even when the stored token is
        // empty, and only the app header comes with it (no city, version or uniqueid).
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("UploadForm[file]", file.getName(),
                RequestBody.create(MEDIA_TYPE_PNG, file));
        MultipartBody requestBody = builder.build();
        String token = PrefrenceUtil.getInstance(mContext.getApplicationContext()).getString("TOKEN", "");
        Request request = new Request.Builder()
                .url(baseUrl)
                .addHeader("Cookie", token)
                .post(requestBody)
                .addHeader("app", MOBILETYPE)
                .build();

        okHttpClient.newCall(request).enqueue(new OkhttpCallback(baseUrl, httplisner));
    }

    @Override
    public void doPostMoreFile(String baseUrl, List<String> filePaths, HttpListener httplisner) {


        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (int i = 0; i < filePaths.size(); i++) {
            String filePath = filePaths.get(i);
            File file = new File(filePath);
            builder.addFormDataPart("UploadForm[file][]", file.getName(),
                    RequestBody.create(MEDIA_TYPE_PNG, file));
        }
        MultipartBody requestBody = builder.build();
        String token = PrefrenceUtil.getInstance(mContext.getApplicationContext()).getString("TOKEN", "");
        Request request = new Request.Builder()
                .url(baseUrl)
                .addHeader("Cookie", token)
                .post(requestBody)
                .addHeader("app", MOBILETYPE)
                .build();

        okHttpClient.newCall(request).enqueue(new OkhttpCallback(baseUrl, httplisner));
    }

    /**
     * Passes the map through MapUtils.removeNullValue first. Values are appended without URL
     * encoding. For example, "/list" with {page="1", size="20"} gives "/list?page=1&size=20", with
     * pairs in the map's key order. An empty map leaves the URL without a "?".
     */
    public String getUrl(String baseurl, Map<String, String> map) {

        map = MapUtils.removeNullValue(map);
        StringBuilder sb = new StringBuilder(baseurl);
        if (null != map && map.size() > 0) {
            // 添加？
            sb.append("?");
            Set<String> sets = map.keySet();
            Iterator<String> iterator = sets.iterator();
            // The index i is used only to decide whether an "&" follows the pair.
            for (int i = 0; i < map.size(); i++) {
                String Key = iterator.next();
                String value = map.get(Key);
                if(value != null && value != ""){
                    sb.append(Key);
                    sb.append("=");
                    sb.append(value);
                }


                if ((value != null && value != "")&& i < map.size() - 1) {
                    sb.append("&");
                }
            }
        }
        Logger.d("OkHttpManager-getUrl:" + sb.toString());
        return sb.toString();
    }

    /**
     * Runs on OkHttp's worker thread and keeps baseUrl only so the response log can name the
     * request.
     */
    class OkhttpCallback implements Callback {
        HttpListener httpListener;
        String baseUrl;

        OkhttpCallback(String baseUrl, HttpListener httpListener) {
            this.httpListener = httpListener;
            this.baseUrl = baseUrl;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            new ResultTask(baseUrl, e, httpListener).execute();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // isSuccessful means a 2xx status. The body is read fully here because string()
            // blocks, and a failed read is reported as a failure with its IOException. A non-2xx
            // status passes the Response object itself to the listener.
            if (response.isSuccessful()) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    new ResultTask(baseUrl, e, httpListener).execute();
                    return;
                }
                new ResultTask(baseUrl, body, httpListener).execute();
            } else {
                new ResultTask(baseUrl, response, httpListener).execute();
            }
        }
    }

    /**
     * doInBackground only returns the result it was given. The task exists so onPostExecute, and
     * therefore the listener, runs on the main thread.
     */
    class ResultTask extends AsyncTask<Void, Void, Object> {
        Object result;
        HttpListener httpLister;
        String baseUrl;

        ResultTask(String baseUrl, Object result, HttpListener httpListener) {
            this.result = result;
            this.httpLister = httpListener;
            this.baseUrl = baseUrl;
        }

        @Override
        protected Object doInBackground(Void... params) {
            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Only a String counts as success. Both remaining branches call onHttpFailure, so a
            // listener receives either an IOException or an unsuccessful Response.
            if (o instanceof String) {
                Logger.d("OkHttpManager-res-" + baseUrl + " :" + o);
                httpLister.onHttpSuccess((String) o);
            } else if (o instanceof Call) {
                httpLister.onHttpFailure(o);
            } else {
                httpLister.onHttpFailure(o);
            }

        }
    }
}

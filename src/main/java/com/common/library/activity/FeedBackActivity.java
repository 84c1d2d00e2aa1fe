/*
 * Collects a free-text feedback message and an optional contact, bundles them with device and app
 * details into JSON, and posts it asynchronously to a feedback endpoint. A click on the submit
 * button runs submitFeedback only when the message is non-empty. submitFeedback gets the server
 * address from baseAddress and enqueues an OkHttp call. The callback passes the outcome to
 * feedbackHandler, which shows a toast and closes the screen. onCreate must bind the views before
 * any click, because submitFeedback reads both input fields.
 */
package com.common.library.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.common.library.R;
import common.BaseActivity;
import com.common.library.util.DeviceInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener{

    public ImageButton backButton;
    public Button submitButton;
    public EditText feedbackInput;
    public EditText contactInput;

    /**
     * OkHttp callbacks run on a worker thread, so they post the outcome here. The no-argument
     * Handler is bound to the looper of the thread that builds the activity, which is the main
     * thread. what 0 means failure and 1 means success; in either case a toast is shown and the
     * activity finishes.
     */
    public Handler feedbackHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    Toast.makeText(FeedBackActivity.this, getString(R.string.feedback_fail), Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case 1:
                    Toast.makeText(FeedBackActivity.this, getString(R.string.feedback_success), Toast.LENGTH_SHORT).show();
                    FeedBackActivity.this.finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Exceptions from building the JSON, or from HttpUrl.get on a malformed address, propagate to
     * onClick, which only logs them; no request is sent in that case.
     */
    public final void submitFeedback() throws Exception{
        OkHttpClient client = new OkHttpClient();

        JSONObject object = new JSONObject();
        // Stays empty if anything in the block below throws, because it is assigned only after the
        // whole device object is built.
        String userInfo = "";
        try {
            String apiVersion = android.os.Build.VERSION.SDK;          //API Version
            String releaseVersion = android.os.Build.VERSION.RELEASE;  //Android系统版本
            String deviceModel = android.os.Build.MODEL;               //手机型号
            String brand = android.os.Build.BRAND;                     //手机品牌

            Locale locale;
            // From API 24 (N), the first entry of the user's locale list is used instead of the
            // default locale.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                locale = LocaleList.getDefault().get(0);
            }else{
                locale = Locale.getDefault();
            }

            String country = locale.getCountry();
            String screenRes = DeviceInfo.getScreenRes(this);

            PackageManager pm = this.getPackageManager();
            // Stays null when the package lookup fails; org.json's put then drops the versionName
            // key rather than storing a null.
            String versionName = null;
            try {
                PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
                versionName = pi.versionName;
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            JSONObject jo = new JSONObject();
            jo.put("apiVersion", apiVersion);
            jo.put("releaseVersion", releaseVersion);
            jo.put("deviceModel", deviceModel);
            jo.put("brand", brand);
            jo.put("country", country);
            jo.put("screenRes", screenRes);
            jo.put("versionName", versionName);
            userInfo = jo.toString();
        }
        catch (Exception e){}

        object.put("userInfo", userInfo);
        object.put("contact", contactInput.getText().toString());
        object.put("content",feedbackInput.getText().toString());
        object.put("app","calculator");

        String jsonStr = object.toString();

        // The parsed type already carries charset=utf-8, so it is normally kept as is. The
        // fallback appends a charset when the type lacks one. If parsing returned null, the body
        // is UTF-8 bytes with no media type.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            charset = mediaType.charset();
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            }
        }
        RequestBody body = RequestBody.create(mediaType, jsonStr.getBytes(charset));

        Request.Builder builder = new Request.Builder();
        String url = baseAddress() + "/currency/api/v1/feedback";
        String wsScheme = "http";
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = wsScheme + ":" + url.substring("ws:".length());
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https" + ":" + url.substring("wss:".length());
        }
        builder.url(HttpUrl.get(url));
        builder.method("POST", body);
        Request request = builder.build();
        Call call = client.newCall(request);
        // enqueue returns at once; the request runs on OkHttp's dispatcher threads, and its result
        // reaches the UI only through feedbackHandler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancelled calls all arrive here and are reported
                // as failure.
                feedbackHandler.sendEmptyMessage(0);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing releases the connection; the status code checked next can still be read
                // after close.
                response.close();
                // A status the server answers with an error counts as a failure.
                feedbackHandler.sendEmptyMessage(response.isSuccessful() ? 1 : 0);
            }
        });
    }

    /**
     * The feedback server's address: the FEEDBACK_BASE_URL meta-data of the application when set
     * (e.g. the stubs/ FeedbackServer on this machine), else the service's own.
     */
    public final String baseAddress() {
        // Bundle.getString returns this default both when the key is absent and when its value is
        // null.
        String address = "https://api.example";
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? address : metaData.getString("FEEDBACK_BASE_URL", address);
        } catch (PackageManager.NameNotFoundException e) {
            return address;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            this.finish();
        } else if (id == R.id.submitBtn) {
            // Only the message is required. An empty contact is sent as an empty string. An empty
            // message shows a toast and sends nothing.
            if(!TextUtils.isEmpty(feedbackInput.getText().toString())) {
                try {
                    submitFeedback();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(this,getString(R.string.feedback_empty),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // The inputs are bound before the listeners, so submitFeedback can read them on the first
        // click.
        backButton = (ImageButton) findViewById(R.id.backBtn);
        submitButton = (Button) findViewById(R.id.submitBtn);
        contactInput = (EditText)findViewById(R.id.feedBackContact);
        feedbackInput = (EditText)findViewById(R.id.feedBackInput);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }
}

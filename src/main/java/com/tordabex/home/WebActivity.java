package com.tordabex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenex.vmnq.R;

/**
 * Shows a web page (agreements, help) under its title.
 */
public class WebActivity extends AppCompatActivity {

    /**
     * Title and url travel as the "title" and "url" extras.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.web_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // Links open inside the page view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The page is loaded once in onCreate, from the url extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

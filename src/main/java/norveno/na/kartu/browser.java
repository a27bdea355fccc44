/*
 * Shows one web page inside the app by loading the address from the launching intent's "url" extra
 * into the layout's WebView.
 */
package norveno.na.kartu;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * In-app browser for an offer's link, passed by offers_list under the extra key "url".
 */
public class browser extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        WebView webView = findViewById(R.id.webView);
        // Without a WebViewClient the link's redirects would leave for an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The launching activity must put the address under exactly the key "url".
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

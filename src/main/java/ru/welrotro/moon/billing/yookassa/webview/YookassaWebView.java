/*
 * Opens a payment web page in its own activity and passes completion or cancellation back to one
 * static listener. The boolean resource YookassaWebViewIsTablet picks the tablet or the phone
 * activity class. The page URL and the return URL travel as the "url" and "return_url" intent
 * extras.
 */
package ru.welrotro.moon.billing.yookassa.webview;

import android.app.Activity;
import android.content.Intent;

@SuppressWarnings("unused")
public class YookassaWebView {

    /**
     * Request code that marks this launch in startActivityForResult.
     */
    private static final int REQUEST_OPEN_URL = 3579;

    /**
     * Static, so one listener is shared by every caller; while it is null, the Invoke methods do
     * nothing.
     */
    private static IYookassaWebViewListener _listener;

    public static void OpenUrl(Activity activity, String url, String return_url) {
        // Activity creation is posted to the UI thread, so OpenUrl may be called from any thread
        // and returns before the activity starts.
        activity.runOnUiThread(() -> {

            Intent intent;
            if (isTablet(activity))
                intent = new Intent(activity, YookassaWebViewActivityTablet.class);
            else
                intent = new Intent(activity, YookassaWebViewActivityPhone.class);

            intent.putExtra("url", url);
            intent.putExtra("return_url", return_url);
            activity.startActivityForResult(intent, REQUEST_OPEN_URL);
        });

    }

    private static boolean isTablet(Activity activity) {
        return activity.getResources().getBoolean(R.bool.YookassaWebViewIsTablet);
    }

    public static void SetListener(IYookassaWebViewListener listener) {
        _listener = listener;
    }

    public static void InvokeComplete() {
        if (_listener == null)
            return;
        _listener.Complete();
    }

    public static void InvokeCancelled() {
        if (_listener == null)
            return;
        _listener.Cancelled();
    }
}

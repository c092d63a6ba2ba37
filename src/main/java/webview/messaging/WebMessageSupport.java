package webview.messaging;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderAdapter;
import androidx.webkit.internal.WebViewProviderFactory;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * WebView support library specific feature for web messaging.
 */
public abstract class WebMessageSupport {

    /**
     * Interface for callback when a message from JS is received
     * on the Java side.
     */
    public interface OnMessageListener {
        /**
         * @param view The WebView that is receiving the message.
         * @param message The received message.
         * @param sourceOrigin The origin of the sender.
         * @param isMainFrame Whether the sender is the main frame.
         * @param replyProxy A proxy to reply back to the sender.
         */
        void onMessage(WebView view, WebMessage message, Uri sourceOrigin,
                boolean isMainFrame, ReplyProxy replyProxy);
    }

    private static final Uri WILDCARD_URI = Uri.parse("*");
    private static final Uri EMPTY_URI = Uri.parse("");

    /**
     * Registers a listener for messages posted from JavaScript through an object
     * injected under {@code injectedName}, for pages matching {@code allowedOriginRules}.
     *
     * @throws UnsupportedOperationException if the WebView does not support web message listeners.
     */
    public static void addWebMessageListener(WebView webView,
            String injectedName, Set<String> allowedOriginRules,
            OnMessageListener listener) {
        // Checked first, so an unsupported WebView throws UnsupportedOperationException before any
        // provider adapter is created.
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        WebViewProviderAdapter adapter = createAdapter(webView);
        // The origin rules are copied into a new array. A null set throws NullPointerException
        // here, after the feature check.
        adapter.addWebMessageListener(injectedName, allowedOriginRules.toArray(new String[0]), listener);
    }

    private static WebViewProviderBoundaryInterface createBoundaryInterface(WebView webView) {
        return getFactory().createWebView(webView);
    }

    private static WebViewProviderFactory getFactory() {
        return WebViewGlueCommunicator.getFactory();
    }

    /**
     * Each call builds a new adapter around a newly obtained boundary interface; nothing is cached
     * between calls.
     */
    private static WebViewProviderAdapter createAdapter(WebView webView) {
        return new WebViewProviderAdapter(createBoundaryInterface(webView));
    }
}

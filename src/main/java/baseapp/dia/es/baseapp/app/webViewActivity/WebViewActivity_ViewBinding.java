/*
 * Connects WebViewActivity's three @BindView fields to views found under a source view, and
 * disconnects them again. The constructor fills each field with ButterKnife's
 * findRequiredViewAsType, which throws when a view is missing or has the wrong type. unbind nulls
 * the fields and the stored target.
 */
package baseapp.dia.es.baseapp.app.webViewActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.flProgressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_webview, "field 'flProgressContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.flProgressContainer = null;
    target.toolbar = null;
  }
}

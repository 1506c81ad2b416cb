/*
 * Shows a video, identified by the bound text, in a WebView by loading a generated HTML page.
 * setText() stores the id and sets bit 0, and N() rebuilds the page when bit 0 or the full-rebind
 * bit 1 is set. The constructor takes the WebView from slot 1 of the bindings array and calls S(),
 * so a first pass always runs and loads an empty page while the id is null.
 */
package app.databinding;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jb.bluetoothbuttons.R;

public final class VideoBindingImpl extends TextBindingBase {
   // Bit 0: text changed, bit 1: full rebind requested.
   public long dirtyFlags = -1L;
   public final WebView webView;

   public VideoBindingImpl(View root) {
      super(0, root, null);
      Object[] bindings = U(root, 2, null, null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.webView = (WebView) bindings[1];
      this.webView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.S();
   }

   @Override
   public final void N() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String videoId = this.text;
      // Mask 3 is bits 0 and 1, a new id or a full rebind. Example: setText("abc") sets bit 0, and
      // the next pass embeds that id in the iframe source.
      if ((flags & 3L) != 0L) {
         WebView webView = this.webView;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(webView, "webView");
         Log.d("BLE", "videoId " + videoId);
         // JavaScript is turned on during each pass before the page loads, and the setting stays
         // on the WebView afterwards.
         webView.getSettings().setJavaScriptEnabled(true);
         // The markup is passed inline with its MIME type and encoding, and the id is inserted as
         // given, so it must hold only characters valid in a URL path.
         webView.loadData(videoId != null
                 ? "<html><body><iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/"
                 + videoId
                 + "?rel=0&autoplay=1&vq=small&enablejsapi=1&key=YOUR_API_KEY\" frameborder=\"0\" allowfullscreen></iframe></body></html>"
                 : "", "text/html", "utf-8");
      }
   }

   @Override
   public final boolean Q() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void S() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.X();
   }

   @Override
   public final boolean V(Object object, int localFieldId, int fieldId) {
      return false;
   }

   @Override
   public final void setText(String text) {
      this.text = text;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.x(53);
      this.X();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 53 is accepted; a non-String value makes the cast throw.
        if (variableId == 53) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}

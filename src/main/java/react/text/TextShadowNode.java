/*
 * Abstract subclass of l_2 that requires subclasses to supply a span style through getSpanStyle.
 */
package react.text;

import com.facebook.react.uimanager.l_2;
import com.facebook.react.views.text.internal.span.i_2;

public abstract class TextShadowNode extends l_2 {
    public abstract i_2 getSpanStyle();
}

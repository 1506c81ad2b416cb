/*
 * Abstract binding for one circle-button item: it keeps the CircleButton, its label view and five
 * bound values, and leaves the five setters to a subclass. The public setters at the end take the
 * names that other layouts' bindings call and forward them to those five. Together, setInputKind
 * and setLabel keep the title equal to the label for MEDIA_CONTROL items, whichever of the two is
 * set first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jb.bluetoothbuttons.buttons.CircleButton;

import app.controls.ControllerType;
import app.profile2.InputKind;

public abstract class CircleItemBinding extends androidx.databinding.j_2 {
  public CircleItemBinding(Object _bindingComponent, View _root,
      final CircleButton circleButton, final TextView label) {
    super(0, _root, _bindingComponent);
    this.circleButton = circleButton;
    this.label = label;
  }

  public final CircleButton circleButton;

  public final TextView label;

  public String mTitle;

  public String mSubtitle;

  public Integer mBadgeCount;

  public ControllerType mColorScheme;

  public InputKind mIcon;

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setBadgeCount(Integer badgeCount);

  public abstract void setColorScheme(ControllerType colorScheme);

  public abstract void setIcon(InputKind icon);

    // The setter names the including layouts' bindings call, for the setters above.
    public void setActions(InputKind value) {
        setIcon(value);
    }

    public void setControllerType(ControllerType value) {
        setColorScheme(value);
    }

    public void setIconRes(Integer value) {
        setBadgeCount(value);
    }

    // As in ButtonItemBinding: a media key's label is also the key it sends.
    public void setInputKind(InputKind value) {
        setIcon(value);
        if (value == InputKind.MEDIA_CONTROL) {
            // Reads mSubtitle, so a label set before the kind reaches the title only if
            // setSubtitle stored it in that field.
            setTitle(mSubtitle);
        }
    }

    public void setLabel(String value) {
        setSubtitle(value);
        // Covers the other order by reading mIcon. A kind set earlier counts here only if setIcon
        // stored it in that field.
        if (mIcon == InputKind.MEDIA_CONTROL) {
            setTitle(value);
        }
    }

    public void setText(String value) {
        setSubtitle(value);
    }
}

/*
 * Abstract holder for a settings row with an icon, a title and a subtitle view. It also has public
 * fields for a dialog holder, an index, a preset profile, an enabled flag and a label. Subclasses
 * supply setIndex; the other fields have no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.activity.DialogHolder;
import app.profile2.PresetProfile;

public abstract class SettingsBinding extends androidx.databinding.j_2 {
  // views
  public final ImageView iconView;
  public final TextView titleText;
  public final TextView subtitleText;
  // variables
    public  DialogHolder settingValue;
  public  Integer index;
    public  PresetProfile deviceItem;
    public  Boolean enabled;
    public  String label;

  public SettingsBinding(Object component, View root, ImageView iconView
        , TextView titleText
        , TextView subtitleText
        ) {
    super(0, root, component);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    public abstract void setIndex(Integer index) ;
}

/*
 * Abstract binding for the help and contact screen: it holds the web, phone and email image
 * buttons, the nested contact-form and footer bindings, and a HelpAndContactViewModel whose setter
 * a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

public abstract class HelpAndContactBinding2 extends androidx.databinding.j_2 {
  public static final int DEFAULT_VALUE;

  static {
    // Because it is assigned in a static block, DEFAULT_VALUE is not a compile-time constant, so
    // other classes read it at run time instead of inlining 0.
    DEFAULT_VALUE = 0;
  }

  public HelpAndContactBinding2(Object _bindingComponent, View _root,
      final ImageView webButton, final ImageView phoneButton,
      final ImageView emailButton, final HelpAndContactBinding contactForm,
      final HelpAndContactListBindingBase footer) {
    super(5, _root, _bindingComponent);
    this.emailButton = emailButton;
    this.phoneButton = phoneButton;
    this.webButton = webButton;
    this.contactForm = contactForm;
    this.footer = footer;
  }

  public final ImageView emailButton;

  public final ImageView phoneButton;

  public final ImageView webButton;

  public final HelpAndContactBinding contactForm;

  public final HelpAndContactListBindingBase footer;

  public HelpAndContactViewModel mViewModel;

  public abstract void setViewModel(HelpAndContactViewModel viewModel);
}

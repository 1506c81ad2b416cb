/*
 * Binds a HelpAndContactViewModel to the contact form. Five LiveData strings (name, email, phone,
 * subject, message) are written into the matching text inputs, the message also decides whether
 * sendButton is enabled, and a send click calls submitComment. Through V, local ids 0 to 4 set
 * bits 0x1 to 0x10. A new view model sets 0x20, and S resets the flags to 0x40. N snapshots and
 * clears them under the lock and refreshes only the inputs whose mask matches. On a pass with 0x40
 * set, it also attaches the click callback and one ContactFormTextListener per input through
 * BindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import app.binding.BindingAdapters;
import app.databinding.ClickHandler;

/**
 * Its parent type, HelpAndContactBinding, is the declared type of
 * HelpAndContactBinding2.contactForm.
 */
public final class ContactFormBindingImpl extends HelpAndContactBinding implements ClickHandler {
  /**
   * All bits are set until the constructor's S call resets the flags to 0x40.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The nine guidelines and text views take slots 7 to 15, and the constructor only holds them
    // in locals.
    sViewsWithIds.put(R.id.guideline114, 7);
    sViewsWithIds.put(R.id.guideline115, 8);
    sViewsWithIds.put(R.id.guideline112, 9);
    sViewsWithIds.put(R.id.textView76, 10);
    sViewsWithIds.put(R.id.textView69, 11);
    sViewsWithIds.put(R.id.textView70, 12);
    sViewsWithIds.put(R.id.textView72, 13);
    sViewsWithIds.put(R.id.textView73, 14);
    sViewsWithIds.put(R.id.textView74, 15);
  }

  /**
   * Kept in this class rather than passed to the parent constructor, and filled from slot 5.
   */
  public final TextInputEditText messageInput;

    /**
     * Created in the constructor just before S, and attached to sendButton on passes with 0x40
     * set.
     */
    public final com.google.android.material.datepicker.w_2 mCallbackDate;

    /**
     * Field initializers run right after the super call, so all five listeners exist before the
     * constructor calls S. Each one gets a different second argument, 0 to 4.
     */
    public final ContactFormTextListener mCallbackDate1 = new ContactFormTextListener(this, 0);

    public final ContactFormTextListener mCallbackDate2 = new ContactFormTextListener(this, 1);

    public final ContactFormTextListener mCallbackDate3 = new ContactFormTextListener(this, 2);

    public final ContactFormTextListener mCallbackDate4 = new ContactFormTextListener(this, 3);

    public final ContactFormTextListener mCallbackDate5 = new ContactFormTextListener(this, 4);

  public ContactFormBindingImpl(View _root) {
    // The 16 matches slots 0 to 15 read by the private constructor.
    this(null, _root, androidx.databinding.j_2.U(_root, 16, null, sViewsWithIds));
  }

  private ContactFormBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[4]);
    Guideline guideline112 = (Guideline) bindings[9];
    Guideline guideline114 = (Guideline) bindings[7];
    Guideline guideline115 = (Guideline) bindings[8];
    TextView textView69 = (TextView) bindings[11];
    TextView textView70 = (TextView) bindings[12];
    TextView textView72 = (TextView) bindings[13];
    TextView textView73 = (TextView) bindings[14];
    TextView textView74 = (TextView) bindings[15];
    TextView textView76 = (TextView) bindings[10];
    this.sendButton.setTag(null);
    this.emailInput.setTag(null);
    this.nameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.subjectInput.setTag(null);
    ConstraintLayout _old6 = (ConstraintLayout) bindings[0];
    _old6.setTag(null);
    TextInputEditText _old7 = (TextInputEditText) bindings[5];
    this.messageInput = _old7;
    this.messageInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallbackDate = new com.google.android.material.datepicker.w_2(this, 1, 1);
    S();
  }

  @Override
  public final boolean Q() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void S() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    X();
  }

  @Override
  public final void setViewModel(HelpAndContactViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    x(56);
    X();
  }

  @Override
  public final boolean V(Object object, int localFieldId, int fieldId) {
    // Local id k sets bit 1 << k. N passes name, email, phone, subject and message to b0 with ids
    // 0 to 4 and tests the same bits. So id 0, whose handler is onChangeViewModelPhone, sets 0x1,
    // which is the bit that refreshes nameInput.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData ViewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData ViewModelSubject, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData ViewModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void N() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen in one locked step, so a change arriving mid-pass sets bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGetValue = null;
    java.lang.String viewModelEmailGetValue = null;
    java.lang.String viewModelPhoneGetValue = null;
    java.lang.String viewModelSubjectGetValue = null;
    java.lang.String viewModelMessageGetValue = null;
    boolean viewModelMessageGetValueHasText = false;
    HelpAndContactViewModel viewModel = this.viewModel;

    // 0x7f covers bits 0x1 to 0x40. Example: an email change sets 0x2, which meets only the 0x62
    // mask, so only emailInput gets new text.
    if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.LiveData viewModelName = null;
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.nameInput;
            }
            b0(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGetValue = (String) viewModelName.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.lifecycle.LiveData viewModelEmail = null;
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.emailInput;
            }
            b0(1, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGetValue = (String) viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.lifecycle.LiveData viewModelPhone = null;
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phoneInput;
            }
            b0(2, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGetValue = (String) viewModelPhone.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.lifecycle.LiveData viewModelSubject = null;
            if (viewModel != null) {
                // read viewModel.subject
                viewModelSubject = viewModel.subjectInput;
            }
            b0(3, viewModelSubject);
            if (viewModelSubject != null) {
                viewModelSubjectGetValue = (String) viewModelSubject.getValue();
            }
        }
        // Examples: a null or empty message gives false, so setEnabled(false) is called on the
        // send button; a message of "Hi" gives true.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.lifecycle.LiveData viewModelMessage = null;
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.messageInput;
            }
            b0(4, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGetValue = (String) viewModelMessage.getValue();
            }
            // the send button is enabled only for a non-empty message
            viewModelMessageGetValueHasText = viewModelMessageGetValue != null && !viewModelMessageGetValue.isEmpty();
        }
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.sendButton.setEnabled(viewModelMessageGetValueHasText);
        // The message text and the send button's enabled state change together, inside the same
        // 0x70 block.
        BindingAdapters.setTextInputText(this.messageInput, viewModelMessageGetValue);
    }
    // Only S sets 0x40, so the click listener and the five text listeners are attached on the
    // first pass and again after each S, not on data changes.
    if ((dirtyFlags & 0x40L) != 0) {
        this.sendButton.setOnClickListener(mCallbackDate);
        // The listener ids 0 to 4 follow this order: emailInput, nameInput, phoneInput,
        // subjectInput, messageInput.
        BindingAdapters.bindInitialContactFormComplete(this.emailInput, mCallbackDate1);
        BindingAdapters.bindInitialContactFormComplete(this.nameInput, mCallbackDate2);
        BindingAdapters.bindInitialContactFormComplete(this.phoneInput, mCallbackDate3);
        BindingAdapters.bindInitialContactFormComplete(this.subjectInput, mCallbackDate4);
        BindingAdapters.bindInitialContactFormComplete(this.messageInput, mCallbackDate5);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // Each remaining input is written only when its own bit, the view-model bit or the S bit
        // is set.
        BindingAdapters.setTextInputText(this.emailInput, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        BindingAdapters.setTextInputText(this.nameInput, viewModelNameGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        BindingAdapters.setTextInputText(this.phoneInput, viewModelPhoneGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        BindingAdapters.setTextInputText(this.subjectInput, viewModelSubjectGetValue);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    HelpAndContactViewModel viewModel = this.viewModel;
    // Without a view model, the click does nothing.
    if (viewModel != null) {
      viewModel.submitComment();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the only id accepted.
        if (variableId == 56) {
            setViewModel((HelpAndContactViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

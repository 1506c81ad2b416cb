/*
 * Binds a help-and-contact form to a HelpAndContactViewModel. The form has five text inputs and a
 * send button, and the model's five LiveData text fields feed those inputs. V turns each field
 * change into one bit in dirtyFlags, setViewModel adds 0x20, and S resets the flags to 0x40. N
 * then takes a snapshot of the bits, clears them and refreshes only the views whose mask overlaps
 * the snapshot. The first pass after S also attaches the click listener and the five text
 * listeners, and a click calls submitComment on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import app.binding.BindingAdapters;
import app.databinding.ClickHandler;

public final class ConnectionBinding extends HelpAndContactBinding implements ClickHandler {
  /**
   * Maps extra layout ids to binding positions 7–13, after positions 0–6 that the constructor
   * casts directly.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * In N, listeners 0 to 4 are attached to the email, name, phone, subject and message inputs, in
   * that order.
   */
  public final HelpAndContactListener textListener0 = new HelpAndContactListener(this, 0);
  public final HelpAndContactListener textListener1 = new HelpAndContactListener(this, 1);
  public final HelpAndContactListener textListener2 = new HelpAndContactListener(this, 2);
  public final HelpAndContactListener textListener3 = new HelpAndContactListener(this, 3);
  public final HelpAndContactListener textListener4 = new HelpAndContactListener(this, 4);
  /**
   * Bits 1, 2, 4, 8 and 0x10 mark the name, email, phone, subject and message LiveData, 0x20 marks
   * a new view model and 0x40 marks a full first pass. The -1 start value is replaced by 0x40 when
   * the constructor calls S.
   */
  public long dirtyFlags = -1L;
  public final TextInputEditText messageInput;
  public final com.google.android.material.datepicker.w_2 clickListener;

  static {
    VIEW_IDS.put(R.id.guideline112, 7);
    VIEW_IDS.put(R.id.textView76, 8);
    VIEW_IDS.put(R.id.textView69, 9);
    VIEW_IDS.put(R.id.textView70, 10);
    VIEW_IDS.put(R.id.textView72, 11);
    VIEW_IDS.put(R.id.textView73, 12);
    VIEW_IDS.put(R.id.textView74, 13);
  }

  public ConnectionBinding(final View view) {
    // The count 14 covers positions 0–6 cast in the next constructor plus positions 7–13 from
    // VIEW_IDS.
    this(view, U(view, 14, null, VIEW_IDS));
  }

  // Receives the views that U found in the layout, indexed by binding position
  private ConnectionBinding(final View view, final Object[] bindings) {
    super(null, view, (Button) bindings[6], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2],
            (TextInputEditText) bindings[3], (TextInputEditText) bindings[4]);
    this.sendButton.setTag(null);
    this.emailInput.setTag(null);
    this.nameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.subjectInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.messageInput = (TextInputEditText) bindings[5];
    this.messageInput.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
    // Sets the flags to 0x40, so the first N reads every field and attaches the listeners.
    this.S();
  }

  @Override
  public final void N() {
    long flags;
    // The snapshot and the clear happen together under the lock, so a V call that lands while this
    // pass runs sets its bit again for the next pass instead of being wiped.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    HelpAndContactViewModel model = viewModel;
    String nameValue;
    String phoneValue;
    String subjectValue;
    boolean submitEnabled;
    String messageValue;
    String emailValue;
    // 0x7f is the union of every bit. With none set, all values stay null or false, and none of
    // the later view updates run either.
    if ((0x7fL & flags) != 0L) {
      // 0x61 is name bit 1 plus 0x20 and 0x40, so the name is re-read on its own change, on a new
      // view model or on the first pass. The masks 0x62, 0x64, 0x68 and 0x70 below follow the same
      // pattern for email, phone, subject and message.
      if ((flags & 0x61L) != 0L) {
        androidx.lifecycle.LiveData nameData;
        if (model != null) {
          nameData = model.nameInput;
        } else {
          nameData = null;
        }
        // The first argument is the local field id that V maps back to this field's bit, here 0
        // for bit 1. A null model passes null.
        b0(0, nameData);
        if (nameData != null) {
          nameValue = (String) nameData.getValue();
        } else {
          nameValue = null;
        }
      } else {
        nameValue = null;
      }
      if ((flags & 0x62L) != 0L) {
        androidx.lifecycle.LiveData emailData;
        if (model != null) {
          emailData = model.emailInput;
        } else {
          emailData = null;
        }
        b0(1, emailData);
        if (emailData != null) {
          emailValue = (String) emailData.getValue();
        } else {
          emailValue = null;
        }
      } else {
        emailValue = null;
      }
      if ((flags & 0x64L) != 0L) {
        androidx.lifecycle.LiveData phoneData;
        if (model != null) {
          phoneData = model.phoneInput;
        } else {
          phoneData = null;
        }
        b0(2, phoneData);
        if (phoneData != null) {
          phoneValue = (String) phoneData.getValue();
        } else {
          phoneValue = null;
        }
      } else {
        phoneValue = null;
      }
      if ((flags & 0x68L) != 0L) {
        androidx.lifecycle.LiveData subjectData;
        if (model != null) {
          subjectData = model.subjectInput;
        } else {
          subjectData = null;
        }
        b0(3, subjectData);
        if (subjectData != null) {
          subjectValue = (String) subjectData.getValue();
        } else {
          subjectValue = null;
        }
      } else {
        subjectValue = null;
      }
      if ((flags & 0x70L) != 0L) {
        androidx.lifecycle.LiveData messageData;
        if (model != null) {
          messageData = model.messageInput;
        } else {
          messageData = null;
        }
        // Worked cases for the enabled test below: a null message gives false, an empty string
        // gives false, and "hi" gives true.
        b0(4, messageData);
        if (messageData != null) {
          messageValue = (String) messageData.getValue();
        } else {
          messageValue = null;
        }
        // The submit button is enabled only while this field holds text
        submitEnabled = !(messageValue != null ? messageValue.isEmpty() : false) & messageValue != null;
      } else {
        submitEnabled = false;
        messageValue = null;
      }
    } else {
      emailValue = null;
      nameValue = null;
      submitEnabled = false;
      messageValue = null;
      subjectValue = null;
      phoneValue = null;
    }
    // Runs on the message bit, 0x20 or 0x40. The button state and the message text are updated
    // together because both come from the message LiveData.
    if ((flags & 0x70L) != 0L) {
      this.sendButton.setEnabled(submitEnabled);
      BindingAdapters.setText(this.messageInput, messageValue);
    }
    // Only S sets 0x40, so the listeners are attached once, on the first pass. For example,
    // setViewModel leaves the flags at 0x20, which re-reads all five fields but skips this block.
    if ((0x40L & flags) != 0L) {
      this.sendButton.setOnClickListener(this.clickListener);
      BindingAdapters.setTextChangedListener(this.emailInput, this.textListener0);
      BindingAdapters.setTextChangedListener(this.nameInput, this.textListener1);
      BindingAdapters.setTextChangedListener(this.phoneInput, this.textListener2);
      BindingAdapters.setTextChangedListener(this.subjectInput, this.textListener3);
      BindingAdapters.setTextChangedListener(this.messageInput, this.textListener4);
    }
    if ((flags & 0x62L) != 0L) {
      BindingAdapters.setText(this.emailInput, emailValue);
    }
    if ((flags & 0x61L) != 0L) {
      BindingAdapters.setText(this.nameInput, nameValue);
    }
    if ((0x64L & flags) != 0L) {
      BindingAdapters.setText(this.phoneInput, phoneValue);
    }
    if ((flags & 0x68L) != 0L) {
      BindingAdapters.setText(this.subjectInput, subjectValue);
    }
  }

  @Override
  public final boolean Q() {
    // Reports true while any bit is pending, including bits set after the last N.
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean V(Object object, int localFieldId, int fieldId) {
    boolean changed = false;
    // Only fieldId 0 counts as a change. localFieldId 0–4 maps to bits 1, 2, 4, 8 and 0x10,
    // matching the ids that N passes to b0, and any other id returns false without setting a bit.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
          }
        }
        return changed;
      case 1:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 2L;
            changed = true;
          }
        }
        return changed;
      case 2:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      case 3:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 8L;
            changed = true;
          }
        }
        return changed;
      case 4:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x10L;
            changed = true;
          }
        }
        return changed;
      default:
        return false;
    }
  }

  @Override
  public final void S() {
    synchronized (this) {
      // Overwrites the flags instead of ORing into them, which drops pending field bits without
      // loss because 0x40 lies inside every mask N checks.
      dirtyFlags = 64L;
    }
    X();
  }

  @Override
  public final void setViewModel(final HelpAndContactViewModel viewModel) {
    // The model is stored before the bit is set, so the next N reads the new model. 0x20 lies
    // inside all five per-field masks, so every field is re-read.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    x(56);
    X();
  }

  @Override
  public final void onClick(final int id) {
    // The click id is ignored, and with no view model the click does nothing.
    HelpAndContactViewModel model = viewModel;
    if (model != null) {
      model.submitComment();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the only accepted id; any other id returns false and changes nothing. For id 56, a
        // value of another type throws ClassCastException at the cast.
        if (variableId == 56) {
            setViewModel((HelpAndContactViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

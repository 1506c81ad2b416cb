/*
 * Binds one layout-library card: it shows the name of the item's profile in the status text and
 * sends taps on the card and on its icon to the view model's layout selection. The public
 * constructor gets a four-slot view array from U and hands it to the private one, which clears
 * tags, creates two click listeners and calls S. N takes dirtyFlags under the lock, clears it and
 * updates only the parts whose bits are set; Q reports whether any bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ble.LayoutItem;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import app.profile2.PresetProfile;
import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

public final class CardItemBinding extends LayoutLibraryItemBinding implements ClickHandler {

  public static final SparseIntArray viewIdIndexMap;

  public final CardView cardView;
  public final w_2 clickListenerCard;
  public final w_2 clickListenerButton;

  public long dirtyFlags;

  static {
    viewIdIndexMap = new SparseIntArray();
    // The progress bar is found by id and stored at index 3, which the private constructor casts
    // to ProgressBar.
    viewIdIndexMap.put(R.id.progressBar, 3);
  }

  {
    dirtyFlags = -1L;
  }

  public CardItemBinding(View binding) {
    this(binding, U(binding, 4, null, viewIdIndexMap));
  }

  // Receives the views mapped once by the public constructor
  private CardItemBinding(View binding, Object[] obj) {
    super(null, binding,
            (ImageView) obj[1],
            (ProgressBar) obj[3],
            (TextView) obj[2]);
    iconView.setTag(null);
    cardView = (CardView) obj[0];
    cardView.setTag(null);
    statusText.setTag(null);
    binding.setTag(R.id.dataBinding, this);

    clickListenerCard = new w_2(this, 1, 1);
    clickListenerButton = new w_2(this, 2, 1);
    S();
  }

  @Override
  public final void N() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    LayoutItem item = libraryItem;
    PresetProfile profile;
    String oString;
    // Mask 20 covers bit 4 and the first-pass bit 16. After S, flags is 16, and 16 & 20 = 16, so
    // the label is computed. A null item or profile leaves it null.
    long dirtyFlagLabel = flags & 20L;
    oString = null;
    if (dirtyFlagLabel != 0L) {
      profile = null;
      if (item != null) {
        profile = item.profile;
      }
      oString = null;
      if (profile != null) {
        oString = profile.name;
      }
    }
    // Listeners are attached only on the first pass (bit 16); later passes leave them as they are.
    if ((flags & 16L) != 0L) {
      iconView.setOnClickListener(clickListenerButton);
      cardView.setOnClickListener(clickListenerCard);
    }
    if (dirtyFlagLabel != 0L) {
      BindingAdapters.setText(statusText, oString);
    }
  }

  @Override
  public final boolean Q() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void S() {
    synchronized (this) {
      dirtyFlags = 16L;
    }
    X();
  }

  @Override
  public final boolean V(Object objects, int index, int value) {
    return false;
  }

  @Override
  public final void onClick(int id) {
    // Card taps (id 1) and icon taps (id 2) both select the layout at the position held in
    // progress; with no view model the tap does nothing.
    if (id != 1) {
      if (id == 2) {
        Integer position = progress;
        LayoutLibraryViewModel libraryViewModel = viewModel;
        if (libraryViewModel != null) {
          libraryViewModel.selectLayout(position);
        }
      }
    } else {
      Integer position = progress;
      LayoutLibraryViewModel libraryViewModel = viewModel;
      if (libraryViewModel != null) {
        libraryViewModel.selectLayout(position);
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

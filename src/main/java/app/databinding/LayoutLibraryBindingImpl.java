/*
 * Binds a layout-library screen to a LayoutLibraryViewModel. Six LiveData fields feed the list, a
 * details panel, the download and upgrade buttons and a downloads-left text, and four click
 * callbacks route to onClick. V turns a change in LiveData slot n into dirty bit 1<<n (1 to 32),
 * and invalidateAll sets 0x200, which every mask in executeBindings contains. During a pass
 * executeBindings adds 0x400 or 0x800 (selected layout not downloaded or downloaded) and 0x1000 or
 * 0x2000 (isDefault false or true) to its local copy, so later steps can depend on those computed
 * values.
 */
package app.databinding;

import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LayoutLibraryAdapter;
import app.ble.ButtonDetailsHolder;
import app.ble.LayoutItem;
import app.ble.LayoutRepository;
import app.ble.MyPreference;
import app.ble.util.CommonUtils;
import app.binding.BindingAdapters;
import app.db.LayoutDao;
import app.databinding.ClickHandler;
import app.profile2.PresetProfile;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseAuth;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import java.util.List;

public final class LayoutLibraryBindingImpl extends LayoutLibraryBindingBase implements ClickHandler {
    public final com.google.android.material.datepicker.w_2 clickCallback1;
    public final com.google.android.material.datepicker.w_2 clickCallback2;
    public final com.google.android.material.datepicker.w_2 clickCallback3;
    public final com.google.android.material.datepicker.w_2 clickCallback4;
    public final ConstraintLayout constraintLayout;
    public long mDirtyFlags;
    public final ProgressBar progressBar;
    /**
     * Slots 12 to 15 of the 16-slot bindings array receive the render fragment container, the
     * search view, the image button and the guideline.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_layout_render, 12);
        sViewsWithIds.put(R.id.searchView, 13);
        sViewsWithIds.put(R.id.imageButton, 14);
        sViewsWithIds.put(R.id.guideline110, 15);
    }

    public LayoutLibraryBindingImpl(View view) {
        this(view, mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private LayoutLibraryBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[7], (Button) bindings[10], (ImageView) bindings[14], (ImageView) bindings[6], (RelativeLayout) bindings[1], (RecyclerView) bindings[3], (SearchView) bindings[13], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (View) bindings[4]);
        FragmentContainerView layoutRender = (FragmentContainerView) bindings[12];
        Guideline guideline110 = (Guideline) bindings[15];
        this.mDirtyFlags = -1L;
        this.addButton.setTag(null);
        this.closeButton.setTag(null);
        this.searchIcon.setTag(null);
        this.searchContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The progress bar (slot 2) and the inner ConstraintLayout (slot 5) are kept as fields of
        // this class. The ConstraintLayout is also what getDisplay returns and one of the click
        // targets.
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        this.constraintLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.layoutList.setTag(null);
        this.searchView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback1 = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.clickCallback2 = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.clickCallback3 = new com.google.android.material.datepicker.w_2(this, 3, 1);
        this.clickCallback4 = new com.google.android.material.datepicker.w_2(this, 4, 1);
        // Sets the flags to 0x200, which every mask in executeBindings contains, so the first pass
        // binds all values and listeners.
        invalidateAll();
    }

    @Override
    public android.view.ViewGroup getDisplay() {
        return constraintLayout;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The adapter and view model are read once into locals. With a null view model every
        // LiveData read below yields null, which safeUnbox turns into false or 0.
        LayoutLibraryAdapter layoutLibraryAdapter = this.layoutAdapter;
        LayoutLibraryViewModel layoutLibraryViewModel = this.layoutLibraryViewModel;
        androidx.lifecycle.LiveData downloadsLeftData;
        Integer downloadsLeft;
        boolean hasSelection;
        Boolean premiumValue;
        List layouts;
        boolean progressVisible;
        boolean collapsedWithSelection;
        boolean downloaded;
        boolean notDownloaded;
        String downloadsLeftText;
        androidx.lifecycle.LiveData premiumData;
        boolean expandedWithSelection;
        boolean premium;
        boolean notPremium;
        // 0x33f covers bits 1 to 32 plus 0x100 and 0x200. When none of them is set, every computed
        // value keeps the default given in the final else branch.
        if ((0x33fL & dirtyFlags) != 0L) {
            // 0x301 re-reads columnCount when it changes (bit 1). Its Integer becomes the
            // titleText text, so 3 becomes "3" and null stays null.
            if ((dirtyFlags & 0x301L) != 0L) {
                downloadsLeftData = layoutLibraryViewModel != null ? layoutLibraryViewModel.columnCount : null;
                b0(0, downloadsLeftData);
                downloadsLeft = downloadsLeftData != null ? (Integer) downloadsLeftData.getValue() : null;
                downloadsLeftText = downloadsLeft != null ? downloadsLeft.toString() : null;
            } else {
                downloadsLeftData = null;
                downloadsLeft = null;
                downloadsLeftText = null;
            }
            boolean expanded;
            boolean collapsed;
            // loading acts as the expanded flag and collapsed is its negation; both are used only
            // together with a selection below.
            if ((dirtyFlags & 0x306L) != 0L) {
                androidx.lifecycle.LiveData expandedData = layoutLibraryViewModel != null ? layoutLibraryViewModel.loading : null;
                b0(1, expandedData);
                expanded = safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
                collapsed = !expanded;
            } else {
                expanded = false;
                collapsed = false;
            }
            // selectedLayout is read when the selection, loading, isDefault or showHints bits are
            // set, because each flag derived below depends on it.
            if ((dirtyFlags & 0x32eL) != 0L) {
                androidx.lifecycle.LiveData selectedData = layoutLibraryViewModel != null ? layoutLibraryViewModel.selectedLayout : null;
                b0(2, selectedData);
                LayoutItem selectedLayout = selectedData != null ? (LayoutItem) selectedData.getValue() : null;
                long downloadDirty = dirtyFlags & 0x30cL;
                // With no selection, downloaded is false. The pass then records 0x800 for a
                // downloaded layout and 0x400 otherwise, and 0x400 triggers the extra isDefault
                // read further down.
                if (downloadDirty != 0L) {
                    downloaded = selectedLayout != null ? selectedLayout.downloaded : false;
                    if (downloadDirty != 0L) {
                        if (downloaded) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // notDownloaded is computed only for bits in 0x304, the same mask that later
                    // sets the add button and search icon visibility.
                    notDownloaded = (dirtyFlags & 0x304L) != 0L ? !downloaded : false;
                } else {
                    notDownloaded = false;
                    downloaded = false;
                }
                // For example, a selection with loading true gives expandedWithSelection true and
                // collapsedWithSelection false. With no selection both are false whatever loading
                // holds.
                if ((dirtyFlags & 0x326L) != 0L) {
                    hasSelection = selectedLayout != null;
                    if ((dirtyFlags & 0x306L) != 0L) {
                        collapsedWithSelection = hasSelection & collapsed;
                        expandedWithSelection = expanded & hasSelection;
                    } else {
                        expandedWithSelection = false;
                        collapsedWithSelection = false;
                    }
                } else {
                    hasSelection = false;
                    expandedWithSelection = false;
                    collapsedWithSelection = false;
                }
            } else {
                hasSelection = false;
                expandedWithSelection = false;
                notDownloaded = false;
                downloaded = false;
                collapsedWithSelection = false;
            }
            // isDefault is read when it or columnCount changes (0x309). A null value counts as
            // false, which records 0x1000 and later enables the downloads-left check.
            long premiumDirty = dirtyFlags & 0x309L;
            if (premiumDirty != 0L) {
                premiumData = layoutLibraryViewModel != null ? layoutLibraryViewModel.isDefault : null;
                b0(3, premiumData);
                premiumValue = premiumData != null ? (Boolean) premiumData.getValue() : null;
                premium = safeUnbox(premiumValue);
                if (premiumDirty != 0L) {
                    if (premium) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    notPremium = safeUnbox(!premium);
                } else {
                    notPremium = false;
                }
            } else {
                premiumData = null;
                premiumValue = null;
                notPremium = false;
                premium = false;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                androidx.lifecycle.LiveData layoutsData = layoutLibraryViewModel != null ? layoutLibraryViewModel.layoutGroups : null;
                b0(4, layoutsData);
                layouts = layoutsData != null ? (List) layoutsData.getValue() : null;
            } else {
                layouts = null;
            }
            if ((dirtyFlags & 0x324L) != 0L) {
                androidx.lifecycle.LiveData previewLoadedData = layoutLibraryViewModel != null ? layoutLibraryViewModel.showHints : null;
                b0(5, previewLoadedData);
                // Progress is shown only when a layout is selected and showHints is false or
                // unset; for example, showHints null with a selection gives true.
                progressVisible = !safeUnbox(previewLoadedData != null ? (Boolean) previewLoadedData.getValue() : null) & hasSelection;
            } else {
                progressVisible = false;
            }
        } else {
            expandedWithSelection = false;
            premiumValue = null;
            downloadsLeftData = null;
            hasSelection = false;
            premiumData = null;
            downloadsLeftText = null;
            notDownloaded = false;
            layouts = null;
            downloaded = false;
            progressVisible = false;
            downloadsLeft = null;
            premium = false;
            collapsedWithSelection = false;
            notPremium = false;
        }
        // premium is only needed here when the selected layout is not downloaded yet
        if ((dirtyFlags & 0x400L) != 0L) {
            if (layoutLibraryViewModel != null) {
                premiumData = layoutLibraryViewModel.isDefault;
            }
            b0(3, premiumData);
            // If isDefault cannot be reached, the value read in the first block is used instead.
            // This read makes premium valid even when the 0x309 mask did not fire, so
            // hideDownloadInfo below sees the real value.
            premium = safeUnbox(premiumData != null ? (Boolean) premiumData.getValue() : premiumValue);
            if ((dirtyFlags & 0x309L) != 0L) {
                if (premium) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        long downloadDirty = dirtyFlags & 0x30cL;
        boolean hideDownloadInfo;
        if (downloadDirty != 0L) {
            // True only when the layout is neither downloaded nor isDefault true: downloaded false
            // and premium false give true, and any other pair gives false. The result sets the
            // titleText visibility.
            hideDownloadInfo = !(downloaded ? true : premium);
        } else {
            hideDownloadInfo = false;
        }
        boolean downloadEnabled;
        boolean hasDownloadsLeft;
        // the remaining downloads only matter for users without premium
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (layoutLibraryViewModel != null) {
                downloadsLeftData = layoutLibraryViewModel.columnCount;
            }
            downloadEnabled = false;
            b0(0, downloadsLeftData);
            // A null count unboxes to 0, so hasDownloadsLeft is true only for a positive count.
            if (safeUnbox(downloadsLeftData != null ? (Integer) downloadsLeftData.getValue() : downloadsLeft) > 0) {
                hasDownloadsLeft = true;
            } else {
                hasDownloadsLeft = false;
            }
        } else {
            downloadEnabled = false;
            hasDownloadsLeft = false;
        }
        long premiumDirty = dirtyFlags & 0x309L;
        if (premiumDirty != 0L) {
            // For example, premium false with columnCount 2 enables the add button and columnCount
            // 0 disables it. Premium true enables it whatever the count.
            downloadEnabled = premium ? true : hasDownloadsLeft;
        }
        // Listeners are attached only on a full rebind. clickCallback3 and clickCallback4 go to
        // the add and close buttons, 2 to the inner layout and 1 to the empty text; these are the
        // ids onClick branches on.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.addButton.setOnClickListener(this.clickCallback3);
            this.closeButton.setOnClickListener(this.clickCallback4);
            this.constraintLayout.setOnClickListener(this.clickCallback2);
            this.emptyText.setOnClickListener(this.clickCallback1);
        }
        if (premiumDirty != 0L) {
            CommonUtils.setEnabledAndAlpha(this.addButton, downloadEnabled);
        }
        // addButton and searchIcon get opposite values of downloaded, and searchContainer gets
        // true whenever something is selected.
        if ((dirtyFlags & 0x304L) != 0L) {
            CommonUtils.setVisibleAndFocus(this.addButton, notDownloaded);
            CommonUtils.setVisibleAndFocus(this.searchIcon, downloaded);
            CommonUtils.setVisibleAndFocus(this.searchContainer, hasSelection);
        }
        // closeButton and countText both get true only while isDefault is not true.
        if ((dirtyFlags & 0x308L) != 0L) {
            CommonUtils.setVisibleAndFocus(this.closeButton, notPremium);
            CommonUtils.setVisibleAndFocus(this.countText, notPremium);
        }
        if ((dirtyFlags & 0x324L) != 0L) {
            CommonUtils.setVisibleAndFocus(this.progressBar, progressVisible);
        }
        // The inner layout and the empty text get opposite values when there is a selection:
        // loading true favours the layout and false favours the empty text. Without a selection
        // both get false.
        if ((dirtyFlags & 0x306L) != 0L) {
            CommonUtils.setVisibleAndFocus(this.constraintLayout, expandedWithSelection);
            CommonUtils.setVisibleAndFocus(this.emptyText, collapsedWithSelection);
        }
        // The adapter is attached before the list is submitted below, so on a full rebind both run
        // in that order.
        if ((dirtyFlags & 0x280L) != 0L) {
            this.layoutList.setAdapter(layoutLibraryAdapter);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            CommonUtils.bindSubmitList(this.layoutList, layouts);
        }
        if (downloadDirty != 0L) {
            CommonUtils.setVisibleAndFocus(this.titleText, hideDownloadInfo);
        }
        // titleText takes its visibility from the download state above and its text from
        // columnCount, so both masks can update it in the same pass.
        if ((dirtyFlags & 0x301L) != 0L) {
            BindingAdapters.setText(this.titleText, downloadsLeftText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x200, means a pass is still owed.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Slot n (0 to 5) is the LiveData passed to b0 with n: columnCount, loading, selectedLayout,
     * isDefault, layoutGroups and showHints. A change sets bit 1<<n and returns true; a non-zero
     * fieldId or an unknown slot returns false.
     */
    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        androidx.lifecycle.MutableLiveData liveData;
        switch (localFieldId) {
            case 0:
                boolean downloadsLeftChanged = false;
                liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    downloadsLeftChanged = true;
                }
                return downloadsLeftChanged;
            case 1:
                boolean expandedChanged = false;
                liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    expandedChanged = true;
                }
                return expandedChanged;
            case 2:
                boolean selectionChanged = false;
                liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    selectionChanged = true;
                }
                return selectionChanged;
            case 3:
                boolean premiumChanged = false;
                liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                    premiumChanged = true;
                }
                return premiumChanged;
            case 4:
                boolean layoutsChanged = false;
                liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                    layoutsChanged = true;
                }
                return layoutsChanged;
            case 5:
                boolean previewChanged = false;
                liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                    previewChanged = true;
                }
                return previewChanged;
            default:
                return false;
        }
    }

    /**
     * Ids 1 and 2 both toggle loading, id 3 downloads the selected layout and id 4 asks
     * MainViewModel to start an upgrade. A missing view model makes the click do nothing.
     */
    @Override // app.functions.ClickHandler
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            LayoutLibraryViewModel layoutLibraryViewModel = this.layoutLibraryViewModel;
            if (layoutLibraryViewModel != null) {
                androidx.lifecycle.MutableLiveData detailsExpanded = layoutLibraryViewModel.loading;
                Boolean expanded = (Boolean) detailsExpanded.getValue();
                // checkNotNull throws NullPointerException if loading has no value yet, so loading
                // must hold a value before the details can be toggled.
                Intrinsics.checkNotNull(expanded);
                detailsExpanded.setValue(!expanded.booleanValue());
            }
        } else if (sourceId == 2) {
            LayoutLibraryViewModel layoutLibraryViewModel = this.layoutLibraryViewModel;
            if (layoutLibraryViewModel != null) {
                androidx.lifecycle.MutableLiveData detailsExpanded = layoutLibraryViewModel.loading;
                Boolean expanded = (Boolean) detailsExpanded.getValue();
                Intrinsics.checkNotNull(expanded);
                detailsExpanded.setValue(!expanded.booleanValue());
            }
        } else if (sourceId == 3) {
            LayoutLibraryViewModel layoutLibraryViewModel = this.layoutLibraryViewModel;
            if (layoutLibraryViewModel != null) {
                MyPreference preferences = layoutLibraryViewModel.myPreference;
                // Users without full access are stopped when columnCount is 0 or below;
                // full-access users skip this check.
                boolean hasFullAccess = preferences.hasFullAccess();
                androidx.lifecycle.MutableLiveData downloadsLeft = layoutLibraryViewModel.columnCount;
                if (!hasFullAccess) {
                    Object remaining = downloadsLeft.getValue();
                    Intrinsics.checkNotNull(remaining);
                    if (((Number) remaining).intValue() <= 0) {
                        return;
                    }
                }
                // With no selection nothing is saved and no counter changes.
                LayoutItem layoutItem = (LayoutItem) layoutLibraryViewModel.selectedLayout.getValue();
                if (layoutItem != null) {
                    LayoutRepository repository = layoutLibraryViewModel.repository;
                    Log.d("BLE", "downloadLayout");
                    boolean saved;
                    try {
                        PresetProfile profile = layoutItem.profile;
                        // The profile's icon field is overwritten with the signed-in Firebase user
                        // id. With no signed-in user getUid returns null and the field keeps its
                        // value.
                        String uid = FirebaseAuth.getInstance().getUid();
                        if (uid != null) {
                            profile.icon = uid;
                        }
                        LayoutDao layoutDao = repository.database.layoutDao;
                        Intrinsics.checkNotNull(layoutDao);
                        // The returned row id links each button of the layout to the inserted
                        // profile.
                        long layoutId = layoutDao.insert(profile);
                        for (ButtonDetailsHolder buttonDetails : (List<ButtonDetailsHolder>) layoutItem.buttons) {
                            repository.insertButton(layoutId, buttonDetails);
                        }
                        saved = true;
                    } catch (Exception e) {
                        saved = false;
                    }
                    if (saved) {
                        layoutItem.downloaded = true;
                        // The item is marked downloaded and layoutCount set to true only after
                        // every button was inserted.
                        layoutLibraryViewModel.layoutCount.setValue(Boolean.TRUE);
                    }
                    // This runs whether or not the save succeeded, and for full-access users too.
                    // For example, columnCount 2 becomes 1 and the stored NMDLS count 4 becomes 5.
                    Object current = downloadsLeft.getValue();
                    Intrinsics.checkNotNull(current);
                    downloadsLeft.setValue(((Number) current).intValue() - 1);
                    SharedPreferences sharedPreferences = preferences.preferences;
                    int downloadCount = sharedPreferences.getInt("NMDLS", 0) + 1;
                    // apply writes the new count asynchronously.
                    sharedPreferences.edit().putInt("NMDLS", downloadCount).apply();
                }
            }
        } else if (sourceId == 4) {
            MainViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel != null) {
                mainViewModel.startUpgrade();
            }
        }
    }

    /**
     * No variable id is accepted here, so every call returns false and leaves the bindings
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import checks.TypeChecks;

import collections.EmptyItemList;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import java.util.List;

/**
 * Adapter for video rows. It starts with an empty list and keeps nothing from the view model.
 */
public final class VideoListAdapter extends BaseRecyclerViewAdapter {
    public List items9;

    public VideoListAdapter(HelpAndContactViewModel helpAndContactViewModel) {
        super(EmptyItemList.INSTANCE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_videos;
    }

    /**
     * Binding always ends by throwing, so this adapter works only while its list stays empty.
     */
    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item, int position) {
        TypeChecks.check(item);
        // this adapter cannot bind items
        throw null;
    }
}

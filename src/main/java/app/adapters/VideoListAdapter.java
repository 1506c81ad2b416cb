package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseRecyclerViewAdapter;
import app.ui.BindingViewHolder;

import kotlin.Pair;

import app.databinding.ImageBinding;

import kotlin.collections.CollectionsKt;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

import java.util.List;

/**
 * Adapter for video rows (title and video id). It starts with an empty list; a tap on a row plays
 * its video through the view model.
 */
public final class VideoListAdapter extends BaseRecyclerViewAdapter {
    public List items9;
    public final HelpAndContactViewModel viewModel;

    public VideoListAdapter(HelpAndContactViewModel helpAndContactViewModel) {
        super(CollectionsKt.emptyList());
        this.viewModel = helpAndContactViewModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_videos;
    }

    /**
     * Shows the video's title; a tap puts its id in messageError, which the screen's player shows.
     */
    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object item, int position) {
        Pair video = (Pair) item;
        ImageBinding row = (ImageBinding) viewDataBinding;
        // The row's first binding pass clears the title, so it runs before the title is set.
        row.executePendingBindings();
        row.titleView.setText((String) video.getFirst());
        row.getRoot().setOnClickListener(view -> viewModel.messageError.setValue(video.getSecond()));
    }
}

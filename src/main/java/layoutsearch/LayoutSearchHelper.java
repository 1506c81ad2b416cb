package layoutsearch;

import android.widget.SearchView;

import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

/** The library's search box: each change of its text (and a submit) searches the published layouts again. */
public final class LayoutSearchHelper implements SearchView.OnQueryTextListener {
    public final LayoutLibraryViewModel viewModel;

    public LayoutSearchHelper(LayoutLibraryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        this.viewModel.loadLayouts(query);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        this.viewModel.loadLayouts(newText);
        return true;
    }
}

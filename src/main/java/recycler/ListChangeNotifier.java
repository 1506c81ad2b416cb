package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView adapter of the app's lists: rows are RecyclerViewHolders, created for the
 * RecyclerView that asks for them; changes are announced with the adapter's notify calls.
 */
public abstract class ListChangeNotifier extends RecyclerView.Adapter<RecyclerViewHolder> {

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A RecyclerView always creates its rows with itself as the parent.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}

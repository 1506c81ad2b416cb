package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a list: the RecyclerView holder of one item's view. */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Abstract binding over one RecyclerView with two nullable variables, an item list and a
 * LayoutAdapter, whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LayoutAdapter;

import java.util.List;

public abstract class RecyclerListBinding extends j_2 {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public List items;

    @Nullable
    public LayoutAdapter item;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The RecyclerView is fixed at construction, while the list and adapter fields start null.
     */
    public RecyclerListBinding(Object object, View view, RecyclerView recyclerView) {
        super(0, view, object);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(List items);

    public abstract void setItem(LayoutAdapter adapter);
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row held by its binding.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ad4 binding;

    public BindingViewHolder(ad4 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row held by its binding.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

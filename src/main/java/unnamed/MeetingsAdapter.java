/*
 * Shows the fragment's meetings as meeting_list_cell rows, each with its subject and start date
 * and time, and highlights the row at selectedIndex. submitList and select each replace part of
 * the state and then rebind every row. Taps and long presses go back to the fragment, which
 * decides what selecting a meeting or opening its menu does.
 */
package unnamed;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import one.mytel.softphone.R;

import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

/**
 * The meetings list's rows (meeting_list_cell: subject, start), one of them selected. A tap selects
 * a meeting, a long press opens its menu.
 */
public final class MeetingsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final MeetingsListFragment fragment;
    private final ArrayList<MeetingItem> items = new ArrayList<>();
    /** The selected row, -1 for none. */
    public int selectedIndex = -1;

    public MeetingsAdapter(MeetingsListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Copies the given meetings into the adapter's own list, so later changes to the caller's list
     * show only after another submitList. selectedIndex is not reset, so the same index may then
     * highlight a different meeting.
     */
    public void submitList(List<MeetingItem> meetings) {
        items.clear();
        items.addAll(meetings);
        notifyDataSetChanged();
    }

    /**
     * An index outside 0..size-1, such as -1, leaves every row unhighlighted; the full rebind
     * repaints both the old and the new selection.
     */
    public void select(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.meeting_list_cell, parent));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        MeetingItem item = items.get(position);
        View row = holder.binding.getRoot();
        ((TextView) row.findViewById(R.id.meeting_subject)).setText(item.subject);
        // startTime is in seconds, so it is multiplied by 1000 for the millisecond formatters,
        // e.g. 1700000000 becomes 1700000000000; date and time use the device's locale formats.
        String start = DateFormat.getDateFormat(row.getContext()).format(item.startTime * 1000) + " "
                + DateFormat.getTimeFormat(row.getContext()).format(item.startTime * 1000);
        ((TextView) row.findViewById(R.id.meeting_time)).setText(item.isCancelled
                ? start + " · " + row.getContext().getString(R.string.meetings_list_cancelled) : start);
        row.setBackgroundResource(position == selectedIndex ? R.color.main2_400 : R.color.bc_white);
        // The position is read when the click happens, not captured at bind time, so it stays
        // correct after rows move without a rebind.
        row.setOnClickListener(v -> fragment.selectMeeting(item, holder.getBindingAdapterPosition()));
        // Returning true consumes the long press, so the click listener does not also fire.
        row.setOnLongClickListener(v -> {
            fragment.showLongPressMenu(item);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

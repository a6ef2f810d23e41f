/*
 * Scroll listener shared by three conversation lists, chosen by listType as the constructors set
 * it: 0 documents, 1 conversation messages, 2 media. On each scroll it keeps isLoading and
 * lastItemCount in step with the adapter's item count. For the message list it also tracks whether
 * the user has left the last item. Once no load is pending it asks for more items, near the end
 * for linear lists or near the top for the message list. loadMore posts a task on EventBus to the
 * fragment's view model, and isLoading stays true until the item count grows, so one page is
 * requested at a time.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationDocumentsListFragment;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.linphone.ui.main.chat.fragment.ConversationMediaListFragment;

public final class ConversationScrollListener extends OnScrollListenerBase {
    /**
     * Item count when the last load finished; it moves down only when the list shrinks and up only
     * when a load ends.
     */
    public int lastItemCount;
    public final LinearLayoutManager layoutManager;
    /**
     * In linear mode, how many items from the end start a load; otherwise, the position the first
     * visible item must fall below.
     */
    public final int visibleThreshold;
    public final boolean isLinear;
    /**
     * Starts true, so nothing is requested until the first items arrive and the count rises above
     * 0.
     */
    public boolean isLoading;
    public byte listType;
    public BaseFragment fragment;

    public ConversationScrollListener(LinearLayoutManager layoutManager, int visibleThreshold, boolean isLinear) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        this.isLinear = isLinear;
        this.isLoading = true;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        byte type;
        int totalItemCount, lastVisibleItem;
        LinearLayoutManager layoutManager2 = this.layoutManager;
        totalItemCount = layoutManager2.getItemCount();
        int firstVisibleItem = layoutManager2.findFirstVisibleItemPosition();
        lastVisibleItem = layoutManager2.findLastVisibleItemPosition();
        // A shrinking list lowers the baseline, and an empty list re-enters loading, so no request
        // is made until items come back.
        if (totalItemCount < this.lastItemCount) {
            this.lastItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.isLoading = true;
            }
        }
        // Growth past the baseline while loading means the page arrived. Example: baseline 20 and
        // count 40 end loading and make 40 the new baseline.
        if (this.isLoading && totalItemCount > this.lastItemCount) {
            this.isLoading = false;
            this.lastItemCount = totalItemCount;
        }
        // With no items both positions are -1 and the count is 0, so -1 equals totalItemCount - 1
        // and the list counts as scrolled to the end.
        if (lastVisibleItem != totalItemCount - 1) {
            type = this.listType;
            BaseFragment fragment = this.fragment;
            switch (type) {
                case 1:
                    ((ConversationFragment) fragment).getViewModel().isScrolledUp.setValue(Boolean.TRUE);
                    break;
            }
            Log.d("[RecyclerView Scroll Listener] Scrolled up");
        } else {
            type = this.listType;
            BaseFragment fragment = this.fragment;
            switch (type) {
                case 1:
                    ConversationFragment conversationFragment = (ConversationFragment) fragment;
                    // Mark-as-read is posted only on the change from scrolled up to at the end,
                    // and only when the view model is ready; isScrolledUp is cleared either way.
                    if (ObjectEquality.areEqual(conversationFragment.getViewModel().isScrolledUp.getValue(), Boolean.TRUE)) {
                        conversationFragment.getViewModel().isScrolledUp.setValue(Boolean.FALSE);
                        Log.i("[Conversation Fragment] Last message is visible, considering conversation as read");
                        ConversationViewModel viewModel = conversationFragment.getViewModel();
                        if (!viewModel.isReady()) {
                            break;
                        }
                        final ConversationTask markAsRead = new ConversationTask(viewModel, (byte) 19);
                        EventBus.getInstance().post(markAsRead);
                    }
                    break;
            }
            Log.d("[RecyclerView Scroll Listener] Scrolled to end");
        }

        // While a page is pending, no further request is made.
        if (this.isLoading) {
            return;
        }

        if (this.isLinear) {
            // Example with the documents list (threshold 4): 40 items give 36, so a load starts
            // once lastVisibleItem reaches 36.
            int lastPositionToReachThreshold = totalItemCount - this.visibleThreshold;
            if (lastVisibleItem < lastPositionToReachThreshold) {
                return;
            }
            Log.d("[RecyclerView Scroll Listener] Last visible item position [" + lastVisibleItem + "] reached ["
                    + lastPositionToReachThreshold + "], loading more (current total items is [" + totalItemCount + "])");
            this.isLoading = true;
            this.loadMore(totalItemCount);
            return;
        }

        // The message list (threshold 5) loads more when the first visible item is at position 0
        // to 4, near the top.
        if (firstVisibleItem >= this.visibleThreshold) {
            return;
        }
        Log.d("[RecyclerView Scroll Listener] First visible item position [" + firstVisibleItem + "] < visibleThreshold ["
                + this.visibleThreshold + "], loading more (current total items is [" + totalItemCount + "])");
        // Set before loadMore runs, so even when loadMore posts nothing for the message list,
        // loading stays on until the item count grows.
        this.isLoading = true;
        this.loadMore(totalItemCount);
    }

    public final void loadMore(int totalItemsCount) {
        byte listType = this.listType;
        BaseFragment fragment = this.fragment;
        PageRequest operation = null;
        LoadItemsTask msg;
        switch (listType) {
            case 0:
                ConversationDocumentsListFragment conversationDocumentsListFragment = (ConversationDocumentsListFragment) fragment;
                Log.i("[Conversation Documents List Fragment] Asking for more data to display, currently displayed items count is ["
                        + totalItemsCount + "]");
                DocumentsListViewModel documentsViewModel = conversationDocumentsListFragment.viewModel;
                if (documentsViewModel == null) {
                    // An unset viewModel ends in an exception instead of a posted task.
                    ObjectEquality.throwUninitializedProperty("viewModel");
                    throw null;
                }
                msg = new LoadItemsTask(totalItemsCount, documentsViewModel, (byte) 1);
                EventBus.getInstance().post(msg);
                return;
            case 1:
                ConversationFragment conversationFragment = (ConversationFragment) fragment;

                // Nothing is requested while the view model is loading or not ready; the tracker
                // lock then keeps at most one pending PageRequest.
                if (ObjectEquality.areEqual(conversationFragment.getViewModel().isLoading.getValue(), Boolean.FALSE)) {
                    ConversationViewModel viewModel = conversationFragment.getViewModel();
                    if (viewModel.isReady()) {
                        RequestTracker requestTracker = viewModel.requestTracker;
                        // Only a request created by this call is posted
                        synchronized (requestTracker) {
                            if (requestTracker.request == null) {
                                operation = new PageRequest(requestTracker.source);
                                requestTracker.request = operation;
                            }
                        }
                        if (operation != null) {
                            final LoadHistoryTask requestMoreEvents = new LoadHistoryTask(viewModel, operation, totalItemsCount);
                            EventBus.getInstance().post(requestMoreEvents);
                        }
                    }
                }
                return;
            default:
                ConversationMediaListFragment conversationMediaListFragment = (ConversationMediaListFragment) fragment;
                Log.i("[Conversation Media List Fragment] Asking for more data to display, currently displayed items count is ["
                        + totalItemsCount + "]");
                MediaListViewModel mediaViewModel = conversationMediaListFragment.viewModel;
                if (mediaViewModel == null) {
                    ObjectEquality.throwUninitializedProperty("viewModel");
                    throw null;
                }
                msg = new LoadItemsTask(totalItemsCount, mediaViewModel, (byte) 2);
                EventBus.getInstance().post(msg);
                return;
        }
    }

    /**
     * Media list: linear, with the caller's threshold and listType 2.
     */
    public ConversationScrollListener(LinearLayoutManager layoutManager, int visibleThreshold, ConversationMediaListFragment fragment) {
        this(layoutManager, visibleThreshold, true);
        listType = 2;
        this.fragment = fragment;
    }

    /**
     * Message list: non-linear with threshold 5, so loads start near the top.
     */
    public ConversationScrollListener(LinearLayoutManager manager, ConversationFragment fragment) {
        this(manager, 5, false);
        this.listType = 1;
        this.fragment = fragment;
    }

    /**
     * Documents list: linear with threshold 4.
     */
    public ConversationScrollListener(LinearLayoutManager manager, ConversationDocumentsListFragment fragment) {
        this(manager, 4, true);
        this.listType = 0;
        this.fragment = fragment;
    }
}

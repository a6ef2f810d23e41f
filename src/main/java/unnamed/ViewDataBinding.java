package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import one.mytel.softphone.R;

/**
 * The base of every layout binding: holds the root view, maps a layout's views into the binding,
 * observes the LiveData its expressions read and re-runs them (on the main thread) when one
 * changes. Subclasses override either the short or the long name of each hook; the short one
 * calls the long one unless overridden.
 */
public abstract class ViewDataBinding {
    /** The SDK level, for bindings that skip calls older platforms lack. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The binding that includes this one, or null for a top-level binding. */
    public ViewDataBinding i;
    /** The layout's root view. */
    public final View root;
    private final LiveDataListener[] localFieldObservers;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startListener;
    private boolean pendingRebind;
    private boolean executing;
    private boolean registering;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
        this.localFieldObservers = new LiveDataListener[localFieldCount];
        if (root != null) {
            root.setTag(R.id.dataBinding, this);
        }
    }

    public View getRoot() {
        return root;
    }

    /** Runs the binding expressions whose inputs changed. */
    protected void executeBindings() {
    }

    public void e() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean i() {
        return hasPendingBindings();
    }

    /** Marks every expression dirty and schedules a rebind. */
    public void invalidateAll() {
    }


    /** Told that the LiveData observed as local field localFieldId changed; true to rebind. */
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public boolean n(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** Sets the layout variable with the given id; false when the layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public boolean u(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    /** Runs the pending expressions now, from the outermost binding. */
    public void executePendingBindings() {
        if (i != null) {
            i.executePendingBindings();
            return;
        }
        if (executing) {
            requestRebind();
            return;
        }
        if (!i()) {
            return;
        }
        executing = true;
        e();
        executing = false;
    }

    public void f() {
        executePendingBindings();
    }

    /** Schedules executePendingBindings on the main thread, once, while the owner is started. */
    protected void requestRebind() {
        if (i != null) {
            i.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(rebindRunnable);
    }

    public void p() {
        requestRebind();
    }

    /** Reports a changed bindable property; nothing here listens to single properties. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void m(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** LiveData is observed with this owner, and rebinds wait for it to be started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startListener == null) {
                startListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(startListener);
        }
        for (LiveDataListener listener : localFieldObservers) {
            if (listener != null) {
                listener.observe(owner);
            }
        }
    }

    public void t(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /**
     * Observes data as local field localFieldId in place of what was observed there before.
     * Returns true when the observed object changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData data) {
        LiveDataListener listener = localFieldObservers[localFieldId];
        if (listener != null && listener.target == data) {
            return false;
        }
        if (listener != null) {
            listener.observe(null);
            localFieldObservers[localFieldId] = null;
        }
        if (data == null) {
            return false;
        }
        listener = new LiveDataListener(localFieldId, data);
        localFieldObservers[localFieldId] = listener;
        registering = true;
        listener.observe(lifecycleOwner);
        registering = false;
        return true;
    }

    public boolean v(int localFieldId, LiveData data) {
        return updateLiveDataRegistration(localFieldId, data);
    }

    protected boolean updateRegistration(int localFieldId, LiveData data) {
        return updateLiveDataRegistration(localFieldId, data);
    }

    private void handleFieldChange(int localFieldId, Object object) {
        if (!registering && n(localFieldId, 0, object)) {
            requestRebind();
        }
    }

    /** The color resource id resolved against the view's theme. */
    public static int h(View view, int colorId) {
        return view.getContext().getColor(colorId);
    }

    /** false for null, else the value. */
    public static boolean s(Boolean value) {
        return value != null && value;
    }

    public static boolean safeUnbox(Boolean value) {
        return s(value);
    }

    /** 0 for null, else the value. */
    public static int r(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Walks the layout from root and returns its views by binding index: the root and each view
     * tagged "binding_N" at N, each other view whose id viewsWithIds maps at that index, and in
     * place of each included layout that includes names under its parent's index, its binding.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }


    private static void mapViews(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && bindingOf(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseIndex(tag, "binding_".length());
        }
        if (index < 0 && view.getId() > 0 && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        } else if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            int include = includes == null || index < 0 ? -1 : includes.find(index, child.getTag(), minInclude);
            if (include >= 0) {
                minInclude = include + 1;
                bindings[includes.indexes[index][include]] = BindingInflater.bind(child, includes.layoutIds[index][include]);
            } else {
                mapViews(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return start > 0 ? Integer.parseInt(tag.substring(start)) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The binding a root view carries, or null. */
    public static ViewDataBinding bindingOf(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    /** Observes one LiveData for its binding, with the binding's lifecycle owner. */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData target;
        private LifecycleOwner observedWith;
        private boolean observing;

        LiveDataListener(int localFieldId, LiveData target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        /** Moves the observation to owner; null stops it. */
        void observe(LifecycleOwner owner) {
            if (observing) {
                target.removeObserver(this);
                observing = false;
            }
            observedWith = owner;
            if (owner != null) {
                target.observe(owner, this);
                observing = true;
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target);
        }
    }
}

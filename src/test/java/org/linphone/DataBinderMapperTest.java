/*
 * Checks the generated data-binding mapper against the app's layouts under Robolectric. Every
 * layout the mapper registers must inflate through BindingInflater to a binding that its root view
 * leads back to. The landscape qualifier must pick the landscape binding, and bad or missing tags
 * must fail. A LiveData change must reach a view only once its owner is started.
 */
package org.linphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.reflect.Field;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AccountProfileViewModel;
import unnamed.BindingInflater;
import unnamed.CallEndedFragmentLandBinding;
import unnamed.AccountProfileSecureModeFragmentBinding;
import unnamed.ViewDataBinding;

/**
 * With the plain Application set below, the app's own Application subclass and its startup do not
 * run for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyRegisteredLayoutInflatesToItsBinding() throws Exception {
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // Only ids the mapper registers, marked by a value above zero, are inflated; every
            // other layout in R.layout is skipped.
            if (DataBinderMapperImpl.layoutIds.get(id) > 0) {
                ViewDataBinding binding = BindingInflater.inflate(inflater(), id, null);
                assertNotNull(field.getName(), binding);
                assertSame(binding, ViewDataBinding.bindingOf(binding.getRoot()));
                count++;
            }
        }
        // The number of registered layouts; adding or removing a data-bound layout changes it.
        assertEquals(222, count);
    }

    @Test
    @Config(qualifiers = "land")
    public void variantTagPicksItsBindingAndBindsIncludes() {
        ViewDataBinding binding = BindingInflater.inflate(inflater(), R.layout.call_ended_fragment, null);
        // With the land qualifier the layout resolves to its landscape variant, whose tag must
        // give this binding class or the cast throws.
        CallEndedFragmentLandBinding land = (CallEndedFragmentLandBinding) binding;
        assertSame(land, land.avatar.i);
        assertSame(land, land.actions.i);
    }

    @Test
    public void unknownOrMissingTagIsReported() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/unknown_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(view, R.layout.account_list_cell));
        // The message names the layout asked for and the tag found on the view.
        assertEquals("The tag for account_list_cell is invalid. Received: layout/unknown_0", e.getMessage());
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(view, R.layout.account_list_cell));
        // Resource qualifiers and the _0 suffix are dropped, so this variant tag maps back to the
        // base main_activity id.
        assertEquals(R.layout.main_activity, mapper.getLayoutId("layout-sw600dp-land/main_activity_0"));
    }

    @Test
    public void liveDataChangeRebindsOnceTheOwnerIsStarted() {
        AccountProfileSecureModeFragmentBinding binding = BindingInflater.inflate(inflater(), R.layout.account_profile_secure_mode_fragment, null);
        AccountProfileViewModel viewModel = new AccountProfileViewModel();
        viewModel.modeState.setValue(true);
        // The registry holds its owner weakly: the owner is kept here to the end of the test.
        LifecycleOwner owner = new LifecycleOwner() {
            // createUnsafe skips the main-thread checks, and the registry begins in INITIALIZED,
            // below STARTED.
            private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // modeState true leaves the button disabled on the first bind.
        assertFalse(binding.defaultModeButton.isEnabled());

        viewModel.modeState.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        // The owner is still INITIALIZED, so the LiveData observer is inactive and false does not
        // reach the view yet.
        assertFalse(binding.defaultModeButton.isEnabled());
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        shadowOf(Looper.getMainLooper()).idle();
        // RESUMED makes the observer active; it receives false and the button becomes enabled.
        assertTrue(binding.defaultModeButton.isEnabled());
        assertSame(lifecycle, owner.getLifecycle());
    }
}

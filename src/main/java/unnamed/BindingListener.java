package unnamed;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import org.linphone.ui.main.settings.fragment.SettingsFragment;

/**
 * Clicks of the settings screen: kind 0 (help row) opens help, kind 1 (troubleshooting row) the
 * debug screen, kind 2 (top bar button) the side menu, kind 3 (ringtone row) the ringtone picker
 * (request 89), kind 4 (permissions row) the system's page for this app, kind 5 (the switch's
 * label) flips the call redirection switch as the switch does.
 */
public final class BindingListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final byte kind;

    public BindingListener(SettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingsViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.helpFragment);
                break;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.debugFragment);
                break;
            case 2: {
                // The side menu is the drawer the screen sits in (the main activity's root).
                View parent = fragment.requireView();
                while (parent != null && !(parent instanceof DrawerLayout)) {
                    parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
                }
                if (parent != null) {
                    ((DrawerLayout) parent).openDrawer(GravityCompat.START);
                }
                break;
            }
            case 3: {
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
                viewModel.refreshPending.setValue(Boolean.TRUE);
                fragment.startActivityForResult(intent, 89);
                break;
            }
            case 4:
                viewModel.refreshPending.setValue(Boolean.TRUE);
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
                break;
            default:
                boolean checked = ObjectEquality.areEqual(viewModel.rowThreeChecked.getValue(), Boolean.FALSE);
                EventBus.get().post(new SettingsAction(checked, viewModel, (byte) 26));
                break;
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding of layout/account_advanced_settings: the account's client certificate, its status
 * (installed, how to import one, or none can serve the account), the import button (replace once
 * one is installed), enabled while a certificate can serve the account, and the delete button,
 * shown while one is installed.
 */
public final class AccountAdvancedSettingsBinding extends ViewDataBinding {
    public final TextView certificateStatus;
    public final AppCompatButton importCertificateButton;
    public final AppCompatButton deleteCertificateButton;
    private boolean dirty = true;

    public AccountAdvancedSettingsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    private AccountAdvancedSettingsBinding(View root, Object[] views) {
        super(2, root, null);
        certificateStatus = (TextView) views[1];
        importCertificateButton = (AppCompatButton) views[2];
        deleteCertificateButton = (AppCompatButton) views[3];
    }

    /** The account settings the section shows, and the certificate import and delete clicks. */
    public AccountSettingsViewModel viewModel;
    public View.OnClickListener onImportClickListener;
    public View.OnClickListener onDeleteClickListener;

    public void setViewModel(AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public void setOnImportClickListener(View.OnClickListener listener) {
        this.onImportClickListener = listener;
        importCertificateButton.setOnClickListener(listener);
    }

    public void setOnDeleteClickListener(View.OnClickListener listener) {
        this.onDeleteClickListener = listener;
        deleteCertificateButton.setOnClickListener(listener);
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    /** The including binding runs this at the end of its own pass: the section's pending expressions. */
    @Override
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        AccountSettingsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, viewModel.clientCertificateEligible);
        updateLiveDataRegistration(1, viewModel.hasClientCertificate);
        boolean eligible = ViewDataBinding.s((Boolean) viewModel.clientCertificateEligible.getValue());
        boolean present = ViewDataBinding.s((Boolean) viewModel.hasClientCertificate.getValue());
        certificateStatus.setText(!eligible ? one.mytel.softphone.R.string.mytel_client_certificate_ineligible
                : present ? one.mytel.softphone.R.string.mytel_client_certificate_ready : one.mytel.softphone.R.string.mytel_client_certificate_help);
        importCertificateButton.setText(present ? one.mytel.softphone.R.string.mytel_client_certificate_replace
                : one.mytel.softphone.R.string.mytel_client_certificate_import);
        importCertificateButton.setEnabled(eligible);
        deleteCertificateButton.setVisibility(present ? View.VISIBLE : View.GONE);
    }
}

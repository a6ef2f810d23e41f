package org.linphone.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import one.mytel.softphone.R;

import org.linphone.ui.assistant.AssistantActivity;

import unnamed.BindingInflater;
import unnamed.ProfileRepository;
import unnamed.ViewDataBinding;

/**
 * The welcome screen shown after the intro on the first launch: its pages, then its action text
 * leads to the assistant.
 */
public class WelcomeActivity extends ProfileRepository {
    /** The welcome_activity binding of the current configuration (default, land or sw600dp). */
    public ViewDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.welcome_activity, null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());

        ViewPager2 pager = findViewById(R.id.welcome_pager);
        pager.setAdapter(new PageAdapter());
        DotsIndicator dots = findViewById(R.id.welcome_dots);
        dots.setViewPager2(pager);
        findViewById(R.id.welcome_action).setOnClickListener(view -> {
            startActivity(new Intent(this, AssistantActivity.class));
            finish();
        });
    }

    /** The welcome pages: one, the welcome_page layout. */
    private static final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.welcome_page, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}

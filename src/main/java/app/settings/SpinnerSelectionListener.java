/*
 * Shows exactly one of the three recycler views in SettingsFragment's binding for spinner
 * positions 0, 1 and 2, hiding the other two; any other position returns without changing
 * visibility.
 */
package app.settings;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SettingsFragment fragment;

    public SpinnerSelectionListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            SettingsFragment.binding(fragment).firstRecyclerView.setVisibility(View.VISIBLE);
            SettingsFragment.binding(fragment).secondRecyclerView.setVisibility(View.GONE);
        } else if (position != 1) {
            if (position != 2) {
                return;
            }
            SettingsFragment.binding(fragment).firstRecyclerView.setVisibility(View.GONE);
            SettingsFragment.binding(fragment).secondRecyclerView.setVisibility(View.GONE);
            SettingsFragment.binding(fragment).thirdRecyclerView.setVisibility(View.VISIBLE);
            // Position 2 returns here so it skips the shared hide of thirdRecyclerView below,
            // which would undo the VISIBLE just set.
            return;
        } else {
            SettingsFragment.binding(fragment).firstRecyclerView.setVisibility(View.GONE);
            SettingsFragment.binding(fragment).secondRecyclerView.setVisibility(View.VISIBLE);
        }
        // Reached only from positions 0 and 1, hiding the third list in both cases.
        SettingsFragment.binding(fragment).thirdRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Not used in this implementation.
    }
}

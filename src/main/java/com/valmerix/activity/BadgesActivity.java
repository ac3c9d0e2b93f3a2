/*
 * Builds a badges screen from activity counts passed in the launching intent, and opens a bottom
 * sheet when a badge is tapped. onCreate reads five counts from the nested "dd" bundle into
 * fields. It then uses the thresholds 10, 50 and 100 to show or hide badge rows and progress
 * overlays, and writes the 3x, 5x and 7x tallies. Each progress badge counts as earned when its
 * overlay view is GONE, and its click listener checks exactly that before calling
 * showBadgeDetails. The two summary rows pass their own tier labels, set earlier in onCreate, as
 * the count and type. showBadgeDetails matches the type string to choose one of three text layouts
 * for the sheet.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valmerix.StyleResources;
import com.valmerix.databinding.ActivityBadgesBinding;
import com.valmerix.databinding.DialogLatestAchievementsBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BadgesActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any listener is attached; every click handler below reads views
     * through it.
     */
    public ActivityBadgesBinding binding;
    /**
     * Left at zero when the intent has no extras, so every threshold check below then takes its
     * "not reached" path.
     */
    public int totalDocs, totalTests, threeXCount, fiveXCount, sevenXCount;

    // Shows a bottom sheet describing the tapped badge.
    public static void showBadgeDetails(BadgesActivity context, String counts, String type) {

        // Each call inflates a new layout and creates a new dialog. The defaults set next (count
        // text and testText shown, centre text hidden) hold only for the final else branch; the
        // first two branches reverse them.
        DialogLatestAchievementsBinding dialogBinding = DialogLatestAchievementsBinding.inflate(context.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(context, StyleResources.AppBottomSheetDialogTheme);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.badgesCountsText.setText(counts);
        dialogBinding.badgesCountsText.setVisibility(View.VISIBLE);
        dialogBinding.testText.setVisibility(View.VISIBLE);

        ((TextView) dialogBinding.badgesCountCenterText).setVisibility(View.GONE);

        // Matches the localized string that the three docs progress badges pass. For example,
        // tapping the 50 badge gives "50 " plus docs_videos_viewed_n, with the count moved to the
        // centre text.
        if(type.equals(context.getString(R.string.docs_amp_videos_viewed))) {
            dialogBinding.badgesAttemptedText.setText(counts + " "+context.getString(R.string.docs_videos_viewed_n));
            dialogBinding.congratulationText.setText(context.getString(R.string.congratulations_only) + " " + CommonUtil.Companion.getUserName(context) + "! "+context.getString(R.string.you_have_completed)+" "+counts+" "+ context.getString(R.string.docs_amp_videos));
            ((TextView) dialogBinding.badgesCountCenterText).setText(counts);
            ((TextView) dialogBinding.badgesCountCenterText).setVisibility(View.VISIBLE);
            dialogBinding.badgesCountsText.setVisibility(View.GONE);
            dialogBinding.testText.setVisibility(View.GONE);
        } else if(type.equals("Tests Attempted")) {
            dialogBinding.badgesAttemptedText.setText(counts + " " + context.getString(R.string.tests_attempted_n));
            dialogBinding.congratulationText.setText(context.getString(R.string.congratulations_only) + " " + CommonUtil.Companion.getUserName(context) + "! "+context.getString(R.string.you_have_completed)+" "+counts+" "+ context.getString(R.string.tests));
            ((TextView) dialogBinding.badgesCountCenterText).setText(counts);
            ((TextView) dialogBinding.badgesCountCenterText).setVisibility(View.VISIBLE);
            dialogBinding.badgesCountsText.setVisibility(View.GONE);
            dialogBinding.testText.setVisibility(View.GONE);
        } else {
            // Reached from the two summary rows, whose type is the tier label from tvDocCount2 or
            // tvTestCount2. The case-sensitive substring "Docs" picks the docs wording; any other
            // label is treated as a test badge.
            if(type.contains("Docs")) {
                dialogBinding.testText.setText(context.getString(R.string.docs));
                dialogBinding.badgesAttemptedText.setText(type+" " + context.getString(R.string.viewed));
                dialogBinding.congratulationText.setText(context.getString(R.string.congratulations_only) + " " + CommonUtil.Companion.getUserName(context) + "! "+context.getString(R.string.you_have_completed)+" "+type);
            } else {
                dialogBinding.badgesAttemptedText.setText(type + " " + context.getString(R.string.tests_attempted_1));
                dialogBinding.congratulationText.setText(context.getString(R.string.congratulations_only) + " " + CommonUtil.Companion.getUserName(context) + "! "+context.getString(R.string.you_have_completed)+" "+type);
            }
        }

        // The listener receives the dialog it belongs to, and it is attached before show so the
        // button works from the first frame.
        DismissBadgeSheetListener listener = new DismissBadgeSheetListener(dialog);
        dialogBinding.gotItButton.setOnClickListener(listener);
        dialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.getClass();
        // Runs before the layout is inflated and set as content.
        CommonUtil.Companion.initActivity(this);

        binding = ActivityBadgesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Bundle.getInt returns 0 for a missing key, so any absent count reads as zero.
        if (getIntent().getExtras() != null) {
            Bundle dd = getIntent().getExtras().getBundle("dd");
            totalDocs = dd.getInt("totalDocs");
            totalTests = dd.getInt("totalTests");
            threeXCount = dd.getInt("3x");
            fiveXCount = dd.getInt("5x");
            sevenXCount = dd.getInt("7x");
        }

        // With no activity at all, the title and both summary rows are hidden. For docs between 1
        // and 9 only the docs row is hidden, and the title keeps whatever state it already has.
        if(totalDocs== 0 && totalTests== 0){
            binding.tvltsachvmntTitle.setVisibility(View.GONE);
            binding.lrTestsbadge.setVisibility(View.GONE);
            binding.lrDocadge.setVisibility(View.GONE);
        }
        if(totalDocs != 0){
            if(totalDocs >=10){
                binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
                binding.lrDocadge.setVisibility(View.VISIBLE);
            } else {
                binding.lrDocadge.setVisibility(View.GONE);
            }
        }

        // Any test count from 10 up shows the title even when the docs row stays hidden; for
        // example, totalDocs=0 and totalTests=12 gives a title and a tests row only.
        if(totalTests>= 10){
            binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
            binding.lrTestsbadge.setVisibility(View.VISIBLE);
        } else {
            binding.lrTestsbadge.setVisibility(View.GONE);
        }

        // These two overlays also cover counts below 10. For 10 and above, the test tier cascade
        // further down sets them again, and its result is the one that stands.
        if(totalTests >= 50){
            binding.v50prgrssTest.setVisibility(View.GONE);
        } else {
            binding.v50prgrssTest.setVisibility(View.VISIBLE);
        }

        if(totalTests >= 100){
            binding.v100prgrssTest.setVisibility(View.GONE);
        } else {
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
        }

        // The 3x, 5x and 7x blocks follow one pattern: above zero, hide the overlay, show the row
        // and choose singular or plural, so 1 gives "1 time" and 3 gives "3 times". At zero, the
        // text becomes zero_time and the overlay stays visible.
        if(threeXCount>0){
            binding.v3x.setVisibility(View.GONE);
            binding.lr3x.setVisibility(View.VISIBLE);
            if(threeXCount >1){
                binding.tx3X.setText(threeXCount+ " " + getString(R.string.times));
            } else {
                binding.tx3X.setText(threeXCount+ " " + getString(R.string.time));
            }
        } else {
            binding.tx3X.setText(getString(R.string.zero_time));
            binding.v3x.setVisibility(View.VISIBLE);
        }
        if(fiveXCount>0){
            // Unlike the 3x block, this one and the 7x block also make rootView visible.
            binding.rootView.setVisibility(View.VISIBLE);
            binding.v5x.setVisibility(View.GONE);
            binding.lr5x.setVisibility(View.VISIBLE);
            if(fiveXCount >1){
                binding.tx5X.setText(fiveXCount+ " " + getString(R.string.times));
            } else {
                binding.tx5X.setText(fiveXCount+ " " + getString(R.string.time));
            }
        }  else {
            binding.tx5X.setText(getString(R.string.zero_time));
            binding.v5x.setVisibility(View.VISIBLE);
        }
        if(sevenXCount>0){
            binding.rootView.setVisibility(View.VISIBLE);
            binding.v7x.setVisibility(View.GONE);
            binding.lr7x.setVisibility(View.VISIBLE);
            if(sevenXCount >1){
                binding.tx7X.setText(sevenXCount+ " " + getString(R.string.times));
            } else {
                binding.tx7X.setText(sevenXCount+ " " + getString(R.string.time));
            }
        }  else {
            binding.tx7X.setText(getString(R.string.zero_time));
            binding.v7x.setVisibility(View.VISIBLE);
        }

        // Picks only the highest tier reached and hides the overlays of that tier and every lower
        // one. For example, totalDocs=73 sets the fifty labels, hides the 50 and 10 overlays, and
        // leaves the 100 overlay visible. Below 10, nothing here runs, so labels and overlays keep
        // their layout values.
        if (totalDocs >= 100) {
            binding.tvDocCount1.setText(getString(R.string.hundred));
            binding.tvDocCount2.setText(getString(R.string.hundred_docs));
            binding.v100prgrssDoc.setVisibility(View.GONE);
            binding.v50prgrssDoc.setVisibility(View.GONE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        } else if (totalDocs >= 50) {
            binding.tvDocCount1.setText(getString(R.string.fifty));
            binding.tvDocCount2.setText(getString(R.string.fifty_docs));
            binding.v100prgrssDoc.setVisibility(View.VISIBLE);
            binding.v50prgrssDoc.setVisibility(View.GONE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        } else if (totalDocs >= 10) {
            binding.tvDocCount1.setText(getString(R.string.ten));
            binding.tvDocCount2.setText(getString(R.string.ten_docs));
            binding.v100prgrssDoc.setVisibility(View.VISIBLE);
            binding.v50prgrssDoc.setVisibility(View.VISIBLE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        }

        // Mirrors the docs cascade for tests. For example, totalTests=100 sets the hundred labels
        // and hides all three overlays, overriding the plain checks above.
        if (totalTests >= 100) {
            binding.tvTestCount1.setText(getString(R.string.hundred));
            binding.tvTestCount2.setText(getString(R.string.hundred_tests));
            binding.v100prgrssTest.setVisibility(View.GONE);
            binding.v50prgrssTest.setVisibility(View.GONE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        } else if (totalTests >= 50) {
            binding.tvTestCount1.setText(getString(R.string.fifty));
            binding.tvTestCount2.setText(getString(R.string.fifty_tests));
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
            binding.v50prgrssTest.setVisibility(View.GONE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        } else if (totalTests >= 10) {
            binding.tvTestCount1.setText(getString(R.string.ten));
            binding.tvTestCount2.setText(getString(R.string.ten_tests));
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
            binding.v50prgrssTest.setVisibility(View.VISIBLE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        }

        // Passes the label text set by the test cascade, the count as the first argument and the
        // tier label as the type, so the sheet normally takes showBadgeDetails' final branch.
        binding.lrTestsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBadgeDetails(BadgesActivity.this, binding.tvTestCount1.getText().toString(), binding.tvTestCount2.getText().toString());
            }
        });

        // Same as the tests row, using the docs labels. The label contains the tier count chosen
        // above.
        binding.lrDocadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBadgeDetails(BadgesActivity.this, binding.tvDocCount1.getText().toString(), binding.tvDocCount2.getText().toString());
            }
        });

        // Taps work only on earned badges: with totalDocs=12 this overlay is GONE and the sheet
        // opens, while the 50 overlay is still visible, so tapping that badge does nothing.
        binding.lr10DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.v10prgresDoc.getVisibility() == View.GONE){
                    showBadgeDetails(BadgesActivity.this, "10", getString(R.string.docs_amp_videos_viewed));
                }
            }
        });

        binding.lr50DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.v50prgrssDoc.getVisibility() == View.GONE){
                    showBadgeDetails(BadgesActivity.this, "50", getString(R.string.docs_amp_videos_viewed));
                }
            }
        });

        // The 100 overlay is GONE only when totalDocs is at least 100, so this badge opens its
        // sheet only from that count.
        binding.lr100DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.v100prgrssDoc.getVisibility() == View.GONE){
                    showBadgeDetails(BadgesActivity.this, "100", getString(R.string.docs_amp_videos_viewed));
                }
            }
        });
        // The test progress badges pass the literal "Tests Attempted" that showBadgeDetails
        // matches exactly, rather than a localized string.
        binding.lr10TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.v10prgrssTest.getVisibility() == View.GONE){
                    showBadgeDetails(BadgesActivity.this, "10", "Tests Attempted");
                }
            }
        });
        binding.lr50TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.v50prgrssTest.getVisibility() == View.GONE){
                    showBadgeDetails(BadgesActivity.this, "50", "Tests Attempted");
                }
            }
        });
        // Opens only when totalTests is at least 100, since only the top tier hides this overlay.
        binding.lr100TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.v100prgrssTest.getVisibility() == View.GONE){
                    showBadgeDetails(BadgesActivity.this, "100", "Tests Attempted");
                }
            }
        });

    }
}

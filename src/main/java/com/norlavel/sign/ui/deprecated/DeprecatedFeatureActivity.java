/*
 * Screen listing the features in DeprecatedFeatureRecycleView, whose taps FeatureClickListener
 * routes. The listener calls back into showNameDialog for the multi-name item. Picked image paths
 * come back through onActivityResult, which opens PuzzleActivity, and start opens this screen from
 * any Context.
 */
package com.norlavel.sign.ui.deprecated;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.NameDialogFragment;
import com.norlavel.sign.R;
import com.norlavel.sign.SignRequester;
import com.norlavel.sign.ui.PuzzleActivity;

public class DeprecatedFeatureActivity extends BaseActivity {

    DeprecatedFeatureRecycleView featureList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DeprecatedFeatureActivity.class));
    }


    public void showNameDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        NameDialogFragment fragment = NameDialogFragment.newInstance();
        // The dialog gets a SignRequester built from this activity.
        fragment.setRequester(new SignRequester(this));
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, "StyleMultNameDialogFragment_STYLE_NAME");
            // commitAllowingStateLoss adds the dialog even after state was saved, at the risk of
            // losing it on restore; any exception is only logged.
            transaction.commitAllowingStateLoss();
        }catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code must both be 1001 and the intent must carry a PARAM_PATHS list.
        // Any other result, such as request code 3 from the all-files settings page, is ignored.
        if (requestCode == 1001
                && resultCode == 1001
                && data != null
                && data.getStringArrayListExtra("PARAM_PATHS") != null) {
            PuzzleActivity.start(this, data.getStringArrayListExtra("PARAM_PATHS"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        featureList = findViewById(R.id.feature_list);
        // featureList must be assigned first, because the listener reads items through it.
        featureList.setItemClickListener(new FeatureClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deprecated_feature;
    }
}

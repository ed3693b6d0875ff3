/*
 * Base activity that a subclass extends by supplying a layout id. In onCreate it colors the status
 * bar, creates a CompositeSubscription and turns an R.id.toolbar view, if present, into the action
 * bar with an Up arrow. The get*Arg helpers read launch arguments from the saved-state Bundle when
 * one is passed, which is the case after recreation, and otherwise from the launching Intent's
 * extras. Selecting the home item finishes the activity.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

/**
 * Inflates getLayoutId(), sets up an optional toolbar and clears subscriptions on destroy.
 */
public abstract class BaseActivity3 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate only when still null, so a subclass may assign its own before calling
     * super.onCreate.
     */
    public rx.subscriptions.CompositeSubscription subscriptions;
    private Toolbar toolbar;

    public static void launch(Context activity, Class cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public abstract int getLayoutId();

    /**
     * With a saved Bundle the value comes only from it, and defaultValue is ignored there. A key
     * missing from the Bundle then yields false, not defaultValue.
     */
    protected boolean getBooleanArg(Bundle savedInstanceState, String key, boolean defaultValue) {
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                return getIntent().getBooleanExtra(key, defaultValue);
            }
            return defaultValue;
        } else {
            return savedInstanceState.getBoolean(key);
        }
    }

    /**
     * Same rule as getBooleanArg: a key missing from a non-null saved Bundle yields 0 rather than
     * defaultValue.
     */
    protected int getIntArg(Bundle mSavedData, String key, int defaultValue) {
        if (mSavedData == null) {
            if (getIntent() != null) {
                return getIntent().getIntExtra(key, defaultValue);
            }
            return defaultValue;
        } else {
            return mSavedData.getInt(key);
        }
    }

    /**
     * Returns null when there is neither saved state nor an Intent, or when the key is absent.
     */
    protected Object getParcelableArg(Bundle savedInstanceState, String key) {
        if (savedInstanceState == null) {
            return getIntent() != null ? getIntent().getParcelableExtra(key) : null;
        } else {
            return savedInstanceState.getParcelable(key);
        }
    }

    public ArrayList<? extends Parcelable> getParcelableListArg(Bundle state, String key) {
        if (state == null) {
            return getIntent() != null ? getIntent().getParcelableArrayListExtra(key) : null;
        } else {
            return state.getParcelableArrayList(key);
        }
    }

    /**
     * With no saved state and no Intent this returns an empty string. The Bundle and Intent paths
     * return null for a missing key.
     */
    protected String getStringArg(Bundle mSavedData, String key) {
        if (mSavedData == null) {
            return getIntent() != null ? getIntent().getStringExtra(key) : "";
        } else {
            return mSavedData.getString(key);
        }
    }

    /**
     * Reads the list from the saved Bundle when present, otherwise from the Intent extras. Either
     * source yields null for a missing key.
     */
    protected ArrayList<String> getStringListArg(Bundle mSavedData, String key) {
        if (mSavedData == null) {
            return getIntent().getStringArrayListExtra(key);
        }
        return mSavedData.getStringArrayList(key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar color is applied before super.onCreate and before any content is set.
        Window window = getWindow();
        window.setStatusBarColor(getStatusBarColor());
        if (Build.VERSION.SDK_INT < 23) {
            Window window2 = getWindow();
            window2.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView, leaving the subclass to set content. The toolbar
        // lookup below then finds a view only if content already exists.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        if (this.subscriptions == null) {
            this.subscriptions = new rx.subscriptions.CompositeSubscription();
        }
        // The toolbar is optional. Only a layout with R.id.toolbar gets it installed as the action
        // bar with the Up arrow shown.
        this.toolbar = findViewById(R.id.toolbar);
        if (this.toolbar != null) {
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Subclasses can override this to change the color applied in onCreate.
     */
    protected int getStatusBarColor() {
        return ColorUtil.getColor(this, R.color.colorPrimaryDark);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases everything held in subscriptions before the activity is torn down.
        if (this.subscriptions != null) {
            this.subscriptions.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up (home) item is handled, and it finishes the activity. Every other item
        // returns false, so it is left for other handlers.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }
}

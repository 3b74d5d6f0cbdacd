/*
 * Provides a shared base activity for the app's screens. onCreate builds a RetrofitProcessor,
 * loads the preference helpers and locks the screen to portrait, so subclasses must call
 * super.onCreate before using these fields. It also supplies helpers for the toolbar, fragment
 * swapping, request parameter maps, Base64 decoding and toasts. It hides the keyboard when a tap
 * lands outside the focused EditText, and the home arrow runs the back action.
 */
package com.cylelin.dma_staff.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.helper.chat.utils.SharedPrefsHelper;
import com.cylelin.dma_staff.model.SchoolListModels;
import com.cylelin.dma_staff.model.UserDetailsModel;
import com.cylelin.dma_staff.network.RetrofitProcessor;
import com.cylelin.dma_staff.util.PreferenceHelper;

import java.util.HashMap;

public class BaseActivity extends AppCompatActivity {

    /**
     * The same object as this, stored once onCreate runs and passed as the context for the
     * RetrofitProcessor.
     */
    public AppCompatActivity mActivity;
    public PreferenceHelper prefHelper;
    public SharedPrefsHelper mChatPreferences;
    LayoutInflater inflater;
    /**
     * Set only when the screen size class is XLARGE; on every other size it keeps its default of
     * false.
     */
    boolean isScreenXLarge;
    protected RetrofitProcessor mRetrofitProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mRetrofitProcessor = new RetrofitProcessor(mActivity);
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        setOrientation();
        prefHelper = PreferenceHelper.getInstance();
        // Both helpers are fetched through getInstance, so every activity shares the same
        // preference objects.
        mChatPreferences = SharedPrefsHelper.getInstance();

    }

    protected void setToolbar() {
        // The layout passed to setContentView must already contain R.id.toolbar, or
        // getSupportActionBar below has no bar to return.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void setBackButton() {
        setToolbar();
    }

    protected void setArrow() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_more_about_us);
        // SRC_ATOP tints the icon's opaque pixels white and keeps its shape.
        drawable.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void clearAppData() {
        // If deletion fails, the error is only printed and the process is still killed, so the
        // local data may be only partly cleared.
        try {
            SchoolListModels.deleteAllMenus();
            prefHelper.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    public void setTitle(String title) {
        // Appending an empty string turns a null title into the text "null" instead of passing
        // null.
        getSupportActionBar().setTitle(title + "");
    }

    private void setOrientation() {
        // The mask keeps only the size bits of screenLayout, which hold one of the
        // SCREENLAYOUT_SIZE_ constants.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Every listed size requests portrait. An undefined size matches no case and leaves the
        // orientation unchanged.
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                isScreenXLarge = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    public HashMap<String, String> setParams(String... args) {
        HashMap<String, String> map = new HashMap<>();
        // Arguments are read as key/value pairs: setParams("a","1","b","2") gives {a=1, b=2}. An
        // odd count throws ArrayIndexOutOfBoundsException at args[a + 1], and a repeated key keeps
        // the later value.
        for (int a = 0; a < args.length; a += 2) {
            map.put(args[a], args[a + 1]);
        }
        return map;
    }

    public Fragment setBundle(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatch, so the check below runs only if an EditText had focus
        // when the touch arrived.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (view instanceof EditText) {
            // Focus is read again after dispatch because the touch may have moved or cleared it.
            View w = getCurrentFocus();
            if (w == null) {
                return ret;
            }
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // rawX minus the view's screen x gives a position relative to the view, and adding
            // getLeft moves it into the parent's coordinates. Example: screen x 100, left 20, rawX
            // 50 gives x = -30, which is below left 20, so the tap counts as outside.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // Only the finger lift is checked, so a drag that starts outside does not close the
            // keyboard partway through.
            if (ev.getAction() == MotionEvent.ACTION_UP
                    && (x < w.getLeft() || x >= w.getRight()
                    || y < w.getTop() || y > w.getBottom())) {
                hideSoftInput();
            }
        }
        return ret;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding needs the focused view's window token, so with no focus there is nothing to hide.
        if (getWindow().getCurrentFocus() == null) {
            return;
        }
        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    public void setNewFragment(Fragment fragment, String backstackname, boolean isStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in fragment_content. Without isStack the replaced
        // one cannot be restored with back.
        ft.replace(R.id.fragment_content, fragment);
        if (isStack)
            ft.addToBackStack(backstackname);
        ft.commit();
    }

    public void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts the same as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    public String decodeString(String data) throws Exception {
        // An input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        // The bytes are read with the platform's default charset.
        return new String(Base64.decode(data, Base64.DEFAULT));
    }

    public void showToast(String message) {
        // Concatenation shows a null message as "null" instead of failing.
        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
    }

    public HashMap<String, String> getStaffObject() {
        // Builds the identity fields for the current user as strings. DeviceType is appended to an
        // empty string so a non-string value fits the map.
        HashMap<String, String> info = new HashMap<>();
        info.put("TransID", UserDetailsModel.getUser().getTransID());
        info.put("DeviceType", UserDetailsModel.getUser().getDeviceType() + "");
        info.put("DeviceToken", UserDetailsModel.getUser().getDeviceToken());
        return info;
    }
}

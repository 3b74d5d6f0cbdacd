package com.cylelin.dma_staff.baseclass;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.cylelin.dma_staff.activities.BaseActivity;
import com.cylelin.dma_staff.util.PreferenceHelper;

/**
 * Shared base for the app's fragments: its host screen, the stored preferences and an inflater,
 * set once the fragment is attached.
 */
public class BaseFragment extends Fragment {

    public BaseActivity mActivity;
    public PreferenceHelper preferences;
    public LayoutInflater layoutInflater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
        preferences = PreferenceHelper.getInstance();
        layoutInflater = LayoutInflater.from(context);
    }
}

/*
 * Shows the feedback description screen inside the shared details layout when the launching intent
 * carries an INBOX_LIST value of 24, and passes it all the intent extras.
 */
package com.cylelin.dma_staff.activities;

import android.os.Bundle;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.fragments.communication.feedback.FeedbackDescriptionFragment;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setToolbar();
        setBackButton();

        try {
            if (getIntent().getExtras() != null) {
                navigateToListScreen(getIntent().getExtras().getInt("INBOX_LIST"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigateToListScreen(int inbox) throws Exception {
        // Only 24 matches; any other value, or 0 when the key is missing, leaves the content area
        // empty.
        if (inbox == 24)
            setNewFragment(setBundle(new FeedbackDescriptionFragment(), getIntent().getExtras()), "", false);
    }
}

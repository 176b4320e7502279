/*
 * Hosts a customer service screen whose title and service type come from Intent extras.
 */
package com.fentevo.snowboxx2018.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fentevo.snowboxx2018.fragment.CustomerServiceFragment;

public class CustomerServiceActivity extends SingleFragmentActivity {

    /**
     * Extra keys carry the class name as a prefix so they stay distinct from other screens' keys.
     */
    public final static String EXTRA_TITLE = "CustomerServiceActivity.EXTRA_TITLE";
    public final static String EXTRA_SERVICE_TYPE = "CustomerServiceActivity.EXTRA_SERVICE_TYPE";

    @Override
    protected Fragment getFragment() {
        // The launching Intent must carry extras; getInt yields 0 when the service type is absent.
        Bundle b = getIntent().getExtras();
        return CustomerServiceFragment.newInstance(b.getString(EXTRA_TITLE), b.getInt(EXTRA_SERVICE_TYPE));
    }
}

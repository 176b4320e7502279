/*
 * Shows a two-column grid of dashboard tiles built from the parallel arrays in DashBoardData, and
 * opens a screen for the tapped tile. A customer-service status string, "on" by default, is
 * fetched over Volley when the view is created; when it reads "off", manageDashboardList drops the
 * tile at index 8, and onItemClick shifts the screens behind positions 8 to 11 to match. A local
 * "NOTIFICATION_BADGE" broadcast rebuilds the list with notification logos when the messaging
 * service's count is 1. The tile list, adapter and status field are shared by these paths, and
 * each build of the list runs manageDashboardList before the adapter draws or is notified. The
 * toolbar image is shown or hidden from app-bar scroll offsets, and writeToFile appends text to a
 * file in the app's files directory.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fentevo.snowboxx2018.Adapter.DashBoardAdapter;
import com.fentevo.snowboxx2018.Extras.DashBoardData;
import com.fentevo.snowboxx2018.Extras.OnItemClickListener;
import com.fentevo.snowboxx2018.MyApplication;
import com.fentevo.snowboxx2018.MyFirebaseMessagingService;
import com.fentevo.snowboxx2018.PartnersActivity;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.SessionManager;
import com.fentevo.snowboxx2018.activity.Booking;
import com.fentevo.snowboxx2018.activity.ConciergeMenuActivity;
import com.fentevo.snowboxx2018.activity.CustomerServiceActivity;
import com.fentevo.snowboxx2018.activity.ExtraActivity;
import com.fentevo.snowboxx2018.activity.FestivalActivity;
import com.fentevo.snowboxx2018.activity.ForecastActivity;
import com.fentevo.snowboxx2018.activity.InfoActivity;
import com.fentevo.snowboxx2018.activity.MapActivity;
import com.fentevo.snowboxx2018.activity.NewsActivity;
import com.fentevo.snowboxx2018.activity.RestaurantMenuActivity;
import com.fentevo.snowboxx2018.activity.ScheduleActivity;
import com.fentevo.snowboxx2018.model.DashBoard;
import com.fentevo.snowboxx2018.network.VolleyHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's item-click listener and as the app bar's offset listener, registering
 * itself for each.
 */
public class DashboardFragment extends Fragment implements OnItemClickListener, AppBarLayout.OnOffsetChangedListener {
    private static final String TAG = DashboardFragment.class.getSimpleName();

    private TextView mFestivalTV, mMyBookingTV, mRerstaurantTV
            , mForecastTV, mMapsTV, mInfoTV, mNewsTV, mScheduleTV;
    private ImageView toolbarImage;
    /**
     * Tiles backing the grid; passed to the adapter's constructor, then later cleared and refilled
     * in place before the adapter is notified.
     */
    private ArrayList<DashBoard> dashBoardArrayList;
    private RecyclerView dahsBoardRecyclerView;
    private DashBoardAdapter dashBoardAdapter;
    private AppBarLayout appBarLayout;
    private SessionManager session;
    /**
     * Starts as "on" so the full tile set shows until the server answers; manageDashboardList
     * removes a tile only when this equals "off", ignoring case.
     */
    String status = "on";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        init(view);
        // The request is asynchronous, so the grid is first built with the default status and
        // adjusted again when the response arrives.
        getCustomerServiceStatus();
        return view;

    }

    /**
     * Builds the grid and registers the badge receiver; the adapter is created before registration
     * because onReceive calls notifyDataSetChanged on it.
     */
    private void init(View view) {

        toolbarImage = (ImageView) view.findViewById(R.id.toolbar_image);
        // The app bar is in the hosting activity's layout, not in this fragment's view, so it is
        // looked up through getActivity().
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appBar);
        dahsBoardRecyclerView = (RecyclerView) view.findViewById(R.id.dashboard_recycler_view);
        dahsBoardRecyclerView.setHasFixedSize(true);

        // Two columns; manageDashboardList keeps the tile count even so the last row is always
        // full.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        dahsBoardRecyclerView.setLayoutManager(manager);

        dashBoardArrayList = new ArrayList<>();
        // Index i of id, eventName, eventLogo and eventBackGround together describe one tile, so
        // the other arrays must be at least as long as id.
        for (int i = 0; i < DashBoardData.id.length; i++) {

            dashBoardArrayList.add(new DashBoard(DashBoardData.id[i],
                    DashBoardData.eventName[i],
                    DashBoardData.eventLogo[i],
                    DashBoardData.eventBackGround[i]));

        }
        // Runs before the adapter is created so the first layout already reflects the status and
        // the even padding.
        manageDashboardList();
        dashBoardAdapter = new DashBoardAdapter(dashBoardArrayList, getActivity());
        dahsBoardRecyclerView.setAdapter(dashBoardAdapter);
        dashBoardAdapter.setOnItemClickListener(this);

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver1,
                new IntentFilter("NOTIFICATION_BADGE"));
    }

    /**
     * Adjusts a freshly built list for the status and the grid shape. With status "off" the tile
     * at index 8 is removed; a list of fewer than 9 tiles makes remove throw
     * IndexOutOfBoundsException, which is caught and only printed. Then an odd count gets one
     * placeholder tile with id 0 and a dummy string. Example: 11 tiles with status "off" become 10
     * and get no padding; with status "on" they stay 11 and gain a placeholder, giving 12.
     */
    public void manageDashboardList() {
        try {
            if (!TextUtils.isEmpty(status) && dashBoardArrayList != null && dashBoardArrayList.size() > 0) {
                if (status.toLowerCase().equalsIgnoreCase("off")) {
                    dashBoardArrayList.remove(8);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Pad the grid to an even number of tiles
        if (dashBoardArrayList.size() % 2 != 0) {
            dashBoardArrayList.add(new DashBoard(0, R.string.dummy,
                    R.color.dashboard_ic1, R.color.dashboard_ic1));
        }
    }

    /**
     * Looks the app bar up again once the activity has finished creating, replacing the reference
     * init took; onResume and onStop use this field.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appBar);
    }

    @Override
    public void onDestroyView() {
        // init registered the receiver with this view; release it with the view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver1);
        super.onDestroyView();
    }

    /**
     * Rebuilds the tiles with eventLogoWithNotification in place of eventLogo when
     * MyFirebaseMessagingService.count is exactly 1; any other count leaves the grid unchanged.
     * The rebuild repeats init's loop and manageDashboardList, so the status removal and padding
     * are applied to the fresh list before the adapter redraws.
     */
    public BroadcastReceiver mMessageReceiver1 = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MyFirebaseMessagingService.count == 1) {
                dashBoardArrayList.clear();
                for (int i = 0; i < DashBoardData.id.length; i++) {
                    dashBoardArrayList.add(new DashBoard(DashBoardData.id[i],
                            DashBoardData.eventName[i],
                            DashBoardData.eventLogoWithNotification[i],
                            DashBoardData.eventBackGround[i]));
                }
                manageDashboardList();
                dashBoardAdapter.notifyDataSetChanged();
            }

        }
    };

    private View.OnClickListener mDashboardItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Maps a tile position to the screen to open. Positions 0 to 7 are fixed. From 8 on the
     * mapping follows status: when it is "on", 8 to 11 open Customer Service, Concierge, News and
     * Partners; otherwise the targets shift down one to match a list without tile 8, so 8 to 10
     * open Concierge, News and Partners and 11 opens nothing. Any position above 11 opens nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onItemClick(View view, int position) {

        if (position == 0) {
            startActivity(new Intent(getActivity(), FestivalActivity.class));
        } else if (position == 1) {
            startActivity(new Intent(getActivity(), MapActivity.class));
        } else if (position == 2) {
            startActivity(new Intent(getActivity(), Booking.class));
        } else if (position == 3) {
            startActivity(new Intent(getActivity(), ScheduleActivity.class));
        } else if (position == 4) {
            startActivity(new Intent(getActivity(), ForecastActivity.class));
        } else if (position == 5) {
            startActivity(new Intent(getActivity(), RestaurantMenuActivity.class));
        } else if (position == 6) {
            startActivity(new Intent(getActivity(), InfoActivity.class));
        } else if (position == 7) {
            startActivity(new Intent(getActivity(), ExtraActivity.class));
        } else if (position == 8) {
            // 8 is Customer Service or Concierge, depending on the customer service status
            if (!TextUtils.isEmpty(status) && status.toLowerCase().equalsIgnoreCase("on")) {
                // if status is on then show the Customer Service..
                final Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
                // Extras go under these literal string keys, so CustomerServiceActivity reads them
                // under the same keys; the service type is passed as the int 0.
                intent.putExtra("CustomerServiceActivity.EXTRA_TITLE",
                        getActivity().getResources().getString(R.string.customer_text));
                intent.putExtra("CustomerServiceActivity.EXTRA_SERVICE_TYPE", 0);
                startActivity(intent);
            } else {
                // if status is not 'on' then show the Concierge
                startActivity(new Intent(getActivity(), ConciergeMenuActivity.class));
            }
        } else if (position == 9) {
            // 9 is Concierge or News, depending on the customer service status
            if (!TextUtils.isEmpty(status) && status.toLowerCase().equalsIgnoreCase("on")) {
                // if status is on then show the Concierge
                startActivity(new Intent(getActivity(), ConciergeMenuActivity.class));
            } else {
                // if status is not 'on' then show the News
                startActivity(new Intent(getActivity(), NewsActivity.class));
            }
        } else if (position == 10) {
            // 10 is News or Partners, depending on the customer service status
            if (!TextUtils.isEmpty(status) && status.toLowerCase().equalsIgnoreCase("on")) {
                // if status is on then show the News
                startActivity(new Intent(getActivity(), NewsActivity.class));
            } else {
                // if status is not 'on' then show the Partners
                startActivity(new Intent(getActivity(), PartnersActivity.class));
            }
        } else if (position == 11) {
            if (!TextUtils.isEmpty(status) && status.toLowerCase().equalsIgnoreCase("on")) {
                // if status is on then show the Partners
                startActivity(new Intent(getActivity(), PartnersActivity.class));
            }
        }

    }

    /**
     * Attaches the offset listener on every resume; appBarLayout has been set by init and
     * onActivityCreated by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * Detaches the listener when the fragment stops, so offsets stop reaching a stopped fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    /**
     * i is the app bar's vertical offset, 0 when fully expanded and negative as it collapses. At 0
     * the toolbar image is hidden, below -240 it is shown, and from -240 to -1 nothing changes, so
     * the image keeps its last state. Example: scrolling to -300 shows it; moving back to -100
     * leaves it shown until the offset reaches 0.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Log.e("Offset->", i + "");
        if (i == 0) {
            toolbarImage.setVisibility(View.GONE);
        } else if (i < -240) {
            toolbarImage.setVisibility(View.VISIBLE);
        }
    }

    //Get the Status of Customer Service --> on / off
    private void getCustomerServiceStatus() {
        // Fetches the status as JSON with a Volley GET and stores its "status" field. Volley
        // delivers the listeners on the main thread, so the list and adapter are updated directly.
        // A body that is not JSON or has no "status" key throws JSONException, which is printed
        // and leaves the previous status; network errors are only printed.
        Uri builtUri = Uri.parse("https://festival.example/app/service-status.php")
                .buildUpon()
                .build();
        String url = builtUri.toString();
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "Status Response: " + response);
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // Replaced before manageDashboardList runs, since that method reads the field.
                    status = responseObject.getString("status");
                    try {
                        // Adjusts the current list in place; the adapter check skips the redraw if
                        // no adapter has been created.
                        if (!TextUtils.isEmpty(status) && dashBoardArrayList != null && dashBoardArrayList.size() > 0) {
                            manageDashboardList();
                            if (dashBoardAdapter != null) {
                                dashBoardAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        // Add the request to the RequestQueue.
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Appends data, with no separator, to token.txt in a SnowBoxx folder under the app's files
     * directory, creating the folder and file when absent. Being static, it reaches a Context
     * through MyApplication.getmInstance(), so no fragment instance is needed. An IOException is
     * logged and swallowed, so the caller gets no sign that the write failed.
     */
    public static void writeToFile(String data) {
        // Get the app's folder inside its private files directory, which other apps cannot read.
        final File path = new File(MyApplication.getmInstance().getFilesDir(), "SnowBoxx");

        // Make sure the path directory exists.
        if (!path.exists()) {
            path.mkdirs();
        }

        final File file = new File(path, "token.txt");

        // Append the data to the file.
        try {
            file.createNewFile();
            // The second argument opens the stream in append mode, so earlier contents of the file
            // are kept.
            FileOutputStream fOut = new FileOutputStream(file, true);
            OutputStreamWriter myOutWriter =
                    new OutputStreamWriter(fOut);
            myOutWriter.append(data);

            // Closing the writer flushes its buffered characters into fOut first; the flush and
            // close on fOut that follow come after that.
            myOutWriter.close();

            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }
}

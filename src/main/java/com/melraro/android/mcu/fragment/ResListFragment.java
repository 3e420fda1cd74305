/*
 * Shows one level of a tree of TSNode objects as a pull-to-refresh list: DomainNode, PeerUnit and
 * InputVideo nodes in device mode, or PUGroup nodes in camera-group mode. Tapping a row drills
 * down into that node or opens live or recorded video. Instances share the tree through static
 * fields: the tapped node is handed to the next instance through sClickedNode, and the app-wide
 * root and group map live in MCUApp. initRes runs an AsyncTask that builds the root from the
 * server when none exists, then fetches what the current mode needs; publishProgress(1) makes
 * mdyListAdapter rebuild the adapter on the UI thread and update the toolbar count. onCreate sets
 * mMC, mResType and mRoot, which onActivityCreated then uses for the first load.
 */
package com.melraro.android.mcu.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;
import com.melraro.android.mcu.activity.HistoryVideoActivity;
import com.melraro.android.mcu.activity.MCULiveVideoActivity;
import com.melraro.android.mcu.activity.MainActivity;
import com.melraro.android.mcu.view.SMSPopWindow;
import com.melraro.channel.MC;
import com.melraro.client.DomainNode;
import com.melraro.client.DomainRoadSets;
import com.melraro.client.InputVideo;
import com.melraro.client.MCHelper;
import com.melraro.client.PUGroup;
import com.melraro.client.PeerUnit;
import com.melraro.client.TSNode;
import com.melraro.common.DisplayFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import junit.framework.Assert;

import org.xml.sax.SAXException;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public class ResListFragment extends ListFragment  implements View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener, OnRefreshListener,
        AdapterView.OnItemLongClickListener {

    private static final String TAG = "ResList";
    /**
     * Values of mResType, read from the key_camera_list_type preference; they choose which
     * children initRes fetches and mdyListAdapter lists.
     */
    public static final int RES_TYPE_DEVICE_LIST = 0;
    public static final int RES_TYPE_CAMERA_GROUP = 1;
    /**
     * Handoff between instances: onListItemClick stores the tapped node here before adding a new
     * ResListFragment, whose onCreate takes it as root, and onDestroy moves it back up to its
     * parent.
     */
    public static TSNode sClickedNode = null;

    /**
     * Request code checked in onActivityResult, where any result other than RESULT_OK finishes the
     * activity.
     */
    private static final int REQUEST_LOGIN = 123;
    private SMSPopWindow msgPopWindow;
    private SearchView mSearchView;

    /**
     * Copied from MCUApp.sMc in onCreate and onActivityResult; while it is null, onActivityCreated
     * returns before setting an adapter or starting a load.
     */
    private  MC mMC = null;
    /**
     * Node whose children are listed; it stays null until a load builds the tree, and
     * doInBackground then also stores it in MCUApp.sRoot.
     */
    private TSNode mRoot;
    private int mResType;

    /**
     * The running load, or null; it is cleared in onPostExecute, onCancelled and onDestroy, and
     * onRefreshStarted starts a new load only while it is null.
     */
    private AsyncTask<Integer, Integer, Integer> mTask;
    private MainActivity main;

    private PullToRefreshLayout mPullToRefreshLayout;
    private String title;
    /**
     * Filled by mdyListAdapter or onDestroy and shown by setMainTitle as online/total.
     */
    private int puTotal, puOnline;

    /**
     * Starts a load without refresh; the saved state is not used.
     */
    private void initWithMCValid(Bundle savedInstanceState) {
        initRes(false);
    }

    /**
     * Rebuilds the adapter from mRoot's children for the given mode and recounts units for the
     * title. Under a DomainNode in device mode, enabled PeerUnits with isENC or isWENC are counted
     * and listed, and child DomainNodes are listed without being counted. Under a PeerUnit, every
     * InputVideo is counted but only enabled ones are listed. Nothing is rebuilt while MCUApp.sMc
     * is null, when isPlatform throws, or in camera-group mode on a non-platform connection.
     */
    private void mdyListAdapter(int type) {
        // Counts are reset before any early return, and the title is set only at the end, so an
        // early return leaves the old title in place.
        puTotal = puOnline = 0;
        if (MCUApp.sMc == null)
            return;
        try {
            if (MCUApp.sMc.isPlatform() == false && RES_TYPE_CAMERA_GROUP == type)
                return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        ResListAdapter adapter = (ResListAdapter) getListAdapter();
        // This runs on the UI thread from onProgressUpdate, with change notifications off while the
        // list is rebuilt. onProgressUpdate calls notifyDataSetChanged afterwards.
        adapter.setNotifyOnChange(false);
        adapter.clear();
        if (type == RES_TYPE_DEVICE_LIST) {

            Iterator<Map.Entry<String, TSNode>> itor = mRoot.getChildrenSet().iterator();
            if (mRoot instanceof DomainNode) {
                while (itor.hasNext()) {
                    Map.Entry<String, TSNode> n = itor.next();
                    if (n.getValue() instanceof PeerUnit) {
                        PeerUnit pu = (PeerUnit) n.getValue();
                        // For example, 5 enabled encoders with 3 online give puTotal 5 and
                        // puOnline 3, so the title reads Name(3/5); disabled units are neither
                        // counted nor listed.
                        if (pu.isEnable() && (pu.isENC() || pu.isWENC())) {
                            puTotal++;                            if (pu.isOnline())
                                puOnline++;

                            adapter.add(pu);
                        }
                    } else if (n.getValue() instanceof DomainNode) {
                        adapter.add(n.getValue());
                    }

                }
            } else if (mRoot instanceof PeerUnit) {

                while (itor.hasNext()) {
                    Map.Entry<String, TSNode> n = itor.next();
                    if (n.getValue() instanceof InputVideo) {
                        PeerUnit pu = (InputVideo) n.getValue();

                        puTotal++;                        if (pu.isOnline())
                            puOnline++;

                        if (pu.isEnable())
                        adapter.add(pu);
                    }
                }

            }
        } else if (type == RES_TYPE_CAMERA_GROUP) {
            // Inside a group, the group's own children are listed; at the top level the list comes
            // from MCUApp.sPUGroups, which the assertion ties to mRoot being the app root.
            Iterator<Map.Entry<String, TSNode>> itor;
            if (mRoot instanceof PUGroup) {
                itor = mRoot.getChildrenSet().iterator();
            } else {
                itor = MCUApp.sPUGroups.entrySet().iterator();
                Assert.assertTrue(mRoot == MCUApp.sRoot);
            }

            while (itor.hasNext()) {
                Map.Entry<String, TSNode> n = itor.next();
                // Disabled inputs still count toward the totals but are not listed.
                if (n.getValue() instanceof InputVideo) {
                    PeerUnit pu = (InputVideo) n.getValue();
                    puTotal++;
                    if (pu.isOnline())
                        puOnline++;

                    if (pu.isEnable()) {
                        adapter.add(pu);
                    }
                } else if (n.getValue() instanceof PUGroup) {
                    adapter.add(n.getValue());
                }

            }
        }
        // Sorting follows all the adds while notifications are off, so the list is redrawn once,
        // by the notifyDataSetChanged in onProgressUpdate.
        adapter.sort(MCUApp.sComparator);

        setMainTitle(mRoot);
    }

    /**
     * Builds a title such as "Name(3/5)" when 3 of 5 units are online, or the bare name when
     * nothing was counted. It is posted to the UI thread through the activity. A null node is
     * ignored.
     */
    private void setMainTitle(final TSNode node) {
        if (node != null) {
            if (puTotal > 0 ){
                Log.d(TAG, node.getName() + "(" + puOnline + "/" + puTotal + ")");
                title = node.getName() + "(" + puOnline + "/" + puTotal + ")";
            } else {
                title = node.getName();
            }
            main.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    main.setToolbarTitle(title);
                }
            });
        }

    }

    /**
     * Starts a background load for mode mResType and shows the progress view. With refresh true,
     * the current node's data is cleared or queried again and the pull indicator is ended when the
     * task finishes; with false, children already loaded are reused. Results reach the UI in
     * steps: publishProgress(0) when the tree must be built, publishProgress(1) after a successful
     * fetch, then onPostExecute or onCancelled with the error code.
     */
    public void initRes(final boolean refresh) {
        // query res, online flag async
        mTask = new AsyncTask<Integer, Integer, Integer>() {
            // The mode comes from the execute argument, so onProgressUpdate rebuilds the list for
            // the same mode that the background step fetched.
            int mType;
            // Nonzero code stored by onError; doInBackground returns it after an exception, so
            // when a failing thread cancelled the task, onCancelled receives that thread's code.
            int mQueryResult = 0;

            // Called from each thread's finally block. A zero code does nothing; a nonzero code is
            // stored and cancels the task with interruption, which can make the join calls in
            // doInBackground throw InterruptedException. Once mTask has been cleared, as onDestroy
            // does, nothing is stored.
            private void onError(int ec) {
                if (ec == 0) {
                    return;
                }

                if (mTask == null) {
                    return;
                }
                mQueryResult = ec;
                mTask.cancel(true);
            }

            // Pages through the domain's unit list 200 at a time: nt carries the requested count
            // in and the returned count out, and the loop ends on an error or a short page. For
            // example, 450 units take pages of 200, 200 and 50, with start at 0, 200 and 400.
            private int queryPeerUnits(DomainNode dm, MC mc) throws InterruptedException,
                    ParserConfigurationException, SAXException, IOException {
                int ec;
                int count = 200;
                int[] nt = new int[1];
                PeerUnit[] puids = new PeerUnit[count];
                int start = 0;
                do {
                    nt[0] = count;
                    ec = dm.queryPUIDSets(mc, start, nt, puids);
                    if (ec == 0) {
                        start += nt[0];
                    }
                } while (ec == 0 && nt[0] == count);
                return ec;
            }

            // Same paging as queryPeerUnits, with pages of 400 and no caller buffer.
            private int queryPuidRes(DomainNode dm, MC mc)
                    throws InterruptedException, ParserConfigurationException, SAXException, IOException {
                int ec;
                final int count = 400;
                int[] nt = new int[1];
                int start = 0;
                do {
                    nt[0] = count;
                    ec = dm.queryPUIDRes(mc, start, nt);
                    if (ec == 0) {
                        start += nt[0];
                    }
                } while (ec == 0 && nt[0] == count);
                return ec;
            }


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            // Returns 0 on success or an error code. When there is no root yet, a non-platform
            // connection builds a single PeerUnit root, and a platform connection builds a
            // DomainNode using three threads that run in parallel and are then joined. The
            // mode-specific fetch comes next; a nonzero code from it is returned directly, which
            // skips the publishProgress(1) in the finally block.
            @Override
            protected Integer doInBackground(Integer... integers) {
                mType = integers[0];
                int ec = 0;
                try {
                    if (mRoot == null) {
                        // Lets MainActivity know that a full tree query is starting.
                        publishProgress(0);

                        // The unit's inputs are read before its resources; on failure mRoot stays
                        // null, so a later load tries again from scratch.
                        if (!mMC.isPlatform()) {
                            PeerUnit dr = new PeerUnit();
                            ec = MCHelper.initPUID(dr, mMC);
                            if (ec == 0 && !isCancelled()) {
                                ec = MCHelper.initPURes(dr, mMC);
                            }
                            if (ec == 0) {
                                mRoot = dr;
                                MCUApp.sRoot = mRoot;
                            }

                        } else {
                            // The domain thread and the unit thread fill this node at the same
                            // time; it becomes the root only after the joins.
                            final DomainNode dr = new DomainNode();
                            // Reads the domain routes into dr, then pages units and resources for
                            // each child DomainNode in turn, stopping at the first error or on
                            // cancellation.
                            Thread getDomainsTask = new Thread("QUERY_DOMAINS") {
                                @Override
                                public void run() {
                                    DomainRoadSets drs = new DomainRoadSets();
                                    int ec = -1;
                                    try {
                                        ec = MCHelper.getDomainRoad(mMC, drs);
                                        if (ec == 0 && !isCancelled()) {
                                            drs.format(dr);
                                            Iterator<Map.Entry<String, TSNode>> itor = dr.getChildrenSet()
                                                    .iterator();
                                            // isCancelled is the enclosing task's, so a failure in
                                            // another thread that cancelled the task also ends
                                            // this loop.
                                            while (itor.hasNext() && !isCancelled()) {
                                                Map.Entry<String, TSNode> item = itor.next();
                                                if (!(item.getValue() instanceof DomainNode))
                                                    continue;

                                                ec = queryPeerUnits((DomainNode) item.getValue(), mMC);
                                                if (ec == 0 && !isCancelled()) {
                                                    ec = queryPuidRes((DomainNode) item.getValue(), mMC);
                                                    // Success moves on to the next domain; a failure or
                                                    // cancellation reaches the break and leaves ec for
                                                    // onError.
                                                    if (ec == 0 && !isCancelled())
                                                        continue;
                                                }
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        onError(ec);
                                    }
                                }
                            };

                            getDomainsTask.start();

                            // Pages the units and resources of the top-level domain itself while
                            // the domain thread works on its children.
                            Thread queryPeerUnitsTask = new Thread("QUERY_PEERUNITS") {
                                @Override
                                public void run() {
                                    int ec = -1;
                                    try {
                                        ec = queryPeerUnits(dr, mMC);
                                        if (ec == 0 && !isCancelled()) {
                                            ec = queryPuidRes(dr, mMC);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    } finally {
                                        onError(ec);
                                    }
                                }
                            };
                            queryPeerUnitsTask.start();

                            // Fills the shared MCUApp.sPUGroups map keyed by group id; a failure
                            // here also cancels the whole load through onError.
                            Thread pugroupTask = new Thread("QUERY_GROUP") {
                                @Override
                                public void run() {
                                    int ec = -1;
                                    try {
                                        ArrayList<PUGroup> list = new ArrayList<PUGroup>();
                                        ec = MCHelper.queryPUGroupInfo(mMC, list);
                                        if (ec == 0) {
                                            HashMap<String, TSNode> pugroups = MCUApp.sPUGroups;
                                            for (PUGroup gp : list) {
                                                pugroups.put(gp.id(), gp);
                                                if (isCancelled())
                                                    break;
                                            }
                                            list.clear();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    } finally {
                                        onError(ec);
                                    }
                                }
                            };
                            pugroupTask.start();
                            // If a thread failed, the cancel interrupts this thread, and the
                            // InterruptedException goes to the catch below, which returns the
                            // stored code.
                            getDomainsTask.join();
                            queryPeerUnitsTask.join();
                            pugroupTask.join();
                            // The root is set only after all three joins have returned.
                            mRoot = dr;
                            MCUApp.sRoot = mRoot;
                        }
                    }
                    // For a PUGroup root, refresh empties the group's children first. Members are
                    // fetched only if no InputVideo child is present yet, and sub-groups only if
                    // no PUGroup child is present yet, so data from an earlier load is reused.
                    if (mType == RES_TYPE_CAMERA_GROUP) {
                        if (mRoot instanceof PUGroup) {
                            PUGroup pg = (PUGroup) mRoot;
                            if (refresh) {
                                Iterator<Map.Entry<String, TSNode>> itor = pg.getChildrenSet().iterator();
                                while (itor.hasNext()) {
                                    itor.next();
                                    itor.remove();
                                }
                            }

                            // Member inputs are checked for and fetched only when isPUGroupNode is
                            // true.
                            if (pg.isPUGroupNode()) {
                                Iterator<Map.Entry<String, TSNode>> itor = pg.getChildrenSet().iterator();
                                boolean needQueryPu = true;
                                while (itor.hasNext() && !isCancelled()) {
                                    Map.Entry<String, TSNode> nd = itor.next();
                                    if (nd.getValue() instanceof InputVideo) {
                                        needQueryPu = false;
                                        break;
                                    }
                                }

                                if (needQueryPu) {
                                    if (0 != (ec = pg.queryPUGroupRes(mMC)))
                                        return ec;

                                    // Each fetched member is replaced by the node already in the
                                    // device tree, found by its PUID and then by the entry key, so
                                    // the row shows that node; a member whose PUID is not in the
                                    // tree is removed. Holding pg's lock keeps other code that
                                    // synchronizes on pg out while entries change.
                                    synchronized (pg) {
                                        itor = pg.getChildrenSet().iterator();
                                        while (itor.hasNext() && !isCancelled()) {
                                            Map.Entry<String, TSNode> nd = itor.next();
                                            if (nd.getValue() instanceof InputVideo) {
                                                TSNode ts = MCUApp.findByPUID(null,
                                                        ((InputVideo) nd.getValue()).getPuid());
                                                if (ts == null) {
                                                    itor.remove();
                                                    continue;
                                                }
                                                if (isCancelled())
                                                    break;
                                                ts = ts.findById(nd.getKey());
                                                if (ts != null)
                                                    nd.setValue(ts);
                                            }
                                        }

                                    }
                                }
                            }

                            // Sub-groups are fetched only when the group has none yet.
                            Iterator<Map.Entry<String, TSNode>> itor = pg.getChildrenSet().iterator();
                            boolean needQueryGroup = true;
                            while (itor.hasNext()) {
                                Map.Entry<String, TSNode> nd = itor.next();
                                if (nd.getValue() instanceof PUGroup) {
                                    needQueryGroup = false;
                                    break;
                                }
                            }

                            if (needQueryGroup && !isCancelled()) {
                                ec = pg.queryPUGroupNode(mMC);
                                if (ec != 0)
                                    return ec;
                            }

                        } else {
                            // At the top level the groups live in MCUApp.sPUGroups. Refresh clears
                            // and reloads that map; otherwise the map from the first load is used
                            // as it is. A cancellation right after the query returns 0 without
                            // filling the map.
                            Assert.assertEquals("pugroup's root here should be sRoot!", MCUApp.sRoot, mRoot);
                            if (refresh) {
                                HashMap<String, TSNode> pugroups = MCUApp.sPUGroups;
                                pugroups.clear();
                                ArrayList<PUGroup> list = new ArrayList<PUGroup>();
                                ec = MCHelper.queryPUGroupInfo(mMC, list);
                                if (ec != 0)
                                    return ec;
                                if (isCancelled())
                                    return 0;
                                for (PUGroup gp : list) {
                                    pugroups.put(gp.id(), gp);
                                    if (isCancelled())
                                        break;
                                }
                                list.clear();
                            }
                        }
                    } else if (mType == RES_TYPE_DEVICE_LIST) {
                        // Device mode queries again only on refresh: the app-root DomainNode pages
                        // its units and resources again, a sub-domain is left as loaded, and a
                        // PeerUnit root reloads its own resources.
                        if (refresh) {
                            if (mRoot instanceof DomainNode) {
                                if (mRoot == MCUApp.sRoot) {
                                    ec = queryPeerUnits((DomainNode) mRoot, MCUApp.sMc);
                                    if (ec != 0 || isCancelled())
                                        return ec;

                                    ec = queryPuidRes((DomainNode) mRoot, mMC);
                                    if (ec != 0 || isCancelled())
                                        return ec;
                                }
                            } else if (mRoot instanceof PeerUnit) {
                                ec = ((PeerUnit) mRoot).queryPuidRes(MCUApp.sMc);
                            } else {
                                Log.wtf(TAG, String.format(
                                        "root type is nether DomainNode nor PeerUnit,but %s ",
                                        mRoot.getClass().getName()));
                            }
                        }
                    }
                    return ec;
                } catch (Exception e) {
                    // Any exception, including the InterruptedException from a join, ends here as
                    // -1, unless a thread has already stored its own code.
                    e.printStackTrace();
                    ec = -1;
                    if (mQueryResult == 0)
                        mQueryResult = ec;
                } finally {
                    // Runs after both the normal return and the catch; only a zero ec without
                    // cancellation publishes, so a caught exception never rebuilds the list.
                    if (!isCancelled() && ec == 0) {
                        publishProgress(1);
                    }
                }

                return mQueryResult;
            }

            // Runs instead of onPostExecute after a cancel, whether from a failing thread through
            // onError or from onDestroy; the error text is shown only while the activity exists
            // and is not finishing.
            @Override
            protected void onCancelled(Integer result) {
                super.onCancelled(result);
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    setListShown(true);
                    setEmptyText(DisplayFilter.translate(getActivity(),
                            getString(R.string.error_x_retry), result));
                }
                mTask = null;
            }

            // A zero result keeps the list built in onProgressUpdate; any other code is formatted
            // into the retry text in the empty view, which can be tapped to retry through the
            // listener set in onActivityCreated.
            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                setListShown(true);
                if (result == 0) {
                    ((ResListAdapter) getListAdapter()).notifyDataSetChanged();
                } else {
                    setEmptyText(DisplayFilter.translate(getActivity(),
                            getString(R.string.error_x_retry), result));
                }
                mTask = null;
                // Only a load started by a pull needs the pull indicator ended.
                if (refresh)
                    mPullToRefreshLayout.setRefreshComplete();
            }

            // Only 0 and 1 are published: 0 when building the tree starts, 1 after a successful
            // fetch.
            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                if (values[0] == 0) {
                    if (main != null)
                        main.onQueryResBegin();
                } else if (values[0] == 1) {
                    mdyListAdapter(mType);
                    ((ResListAdapter) getListAdapter()).notifyDataSetChanged();
                    if(main != null)
                        main.onQueryResEnd();
                }
            }
        };

        // The mode passed here is read back into mType; the progress view is switched on right
        // after the task starts.
        mTask.execute(mResType);
        setListShown(false);
    }


    /**
     * Sets up the list once the activity exists. A non-platform connection forces device-list mode
     * whatever the preference says; if isPlatform throws, the preference value stays. Without a
     * connection the method returns before any adapter is set, so the list and its long-click
     * handling stay unset.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(getString(R.string.no_resource_found));
        // Used for toolbar titles and the query begin and end callbacks; the cast fails unless the
        // host is a MainActivity.
        main = (MainActivity) getActivity();
        if (mMC == null) {
            return;
        }

        try {
            if (mMC.isPlatform() == false)
                mResType = RES_TYPE_DEVICE_LIST;
        } catch (IOException e) {
            e.printStackTrace();
        }

        setListAdapter(new ResListAdapter(getActivity(), this));
        setListShown(false);

        if (mMC != null) {
            initWithMCValid(savedInstanceState);
            // Tapping the empty view, which shows the retry text after a failure, starts a fresh
            // load without refresh.
            View emptyView = getView().findViewById(android.R.id.empty);
            emptyView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initRes(false);
                    }
                });
        }

        getListView().setScrollbarFadingEnabled(true);
        getListView().setOnItemLongClickListener(this);
    }

    /**
     * When the login screen returns OK, takes the new connection and loads; any other result
     * closes the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode != Activity.RESULT_OK) {
                getActivity().finish();
                return;
            }
            mMC = MCUApp.sMc;
            initWithMCValid(null);
        }
    }

    /**
     * Handles a row's replay button, whose tag holds the row's node; the node is cast to PeerUnit,
     * so the tag must be one.
     */
    @Override
    public void onClick(View v) {

        TSNode pu = (TSNode) v.getTag();
        if (v.getId() == R.id.camera_item_replay) {
            Intent intent = new Intent(getActivity(), HistoryVideoActivity.class);
            intent.putExtra("key_camera_name", pu.getName());
            intent.putExtra("key_camera", new MCHelper.ResInfo((PeerUnit) pu));
            startActivity(intent);
        }
    }

    /**
     * Runs before the view exists: takes the connection, reads the list mode, registers for mode
     * changes, then picks the root. The mode defaults to the first entry of
     * key_camera_list_type_entries_values; the preference is stored as a string and parsed, so a
     * value that is not a number throws NumberFormatException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMC = MCUApp.sMc;
        mRoot = null;

        {
            int[] ress = getResources().getIntArray(R.array.key_camera_list_type_entries_values);
            int thisRES = ress[0];

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            mResType = Integer.parseInt(pref.getString("key_camera_list_type",
                    "" + thisRES));
            pref.registerOnSharedPreferenceChangeListener(this);
        }
        setHasOptionsMenu(true);

        // A fragment added by onListItemClick gets the tapped node; the first one gets the app
        // root instead, which is still null before the first load.
        mRoot = sClickedNode;
        if( mRoot == null){
            mRoot = MCUApp.sRoot;
        }


    }

    /**
     * Replaces any existing items with menu_main and wires the search view. Each text change
     * filters the adapter and sets the empty text to no_result_found, which shows when nothing
     * matches; submitting is consumed without action.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);

        final MenuItem item = menu.findItem(R.id.menu_item_search);

        mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                setEmptyText(getString(R.string.no_result_found));
                ((ResListAdapter) getListAdapter()).filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus with an empty query collapses the search action.
                if (!hasFocus && TextUtils.isEmpty(mSearchView.getQuery())) {
                    item.collapseActionView();
                    mSearchView.setQuery("", false);
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_res_list, container, false);
    }

    /**
     * Besides unregistering and cancelling a running load, moves the shared handoff up one level:
     * sClickedNode becomes its parent, and the title is recomputed for that parent so the fragment
     * shown after Back has its count. The recount counts PeerUnit children with isENC or isWENC
     * and, unlike mdyListAdapter, does not check isEnable.
     */
    @Override
    public void onDestroy() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        pref.unregisterOnSharedPreferenceChangeListener(this);
        if (mTask != null) {
            mTask.cancel(true);
            mTask = null;
        }

        if (sClickedNode != null) {
            sClickedNode = sClickedNode.getParent();
        }

        // At the top of the tree mRoot is cleared and the title is left unchanged.
        if (sClickedNode == null) {
            mRoot = null;
        } else {
            puTotal = puOnline = 0;
            for(TSNode child : sClickedNode.getChildren()){
                if (child instanceof PeerUnit) {
                    PeerUnit pu = (PeerUnit) child;
                    if (pu.isENC() || pu.isWENC()) {
                        puTotal++;                        if (pu.isOnline())
                            puOnline++;

                    }
                }
            }
            setMainTitle(sClickedNode);
        }
        // Collapses a search view that is still open and clears its query.
        if (mSearchView != null && !mSearchView.isIconified()) {
            mSearchView.setIconified(true);
            mSearchView.setQuery("", false);
        }
        super.onDestroy();
    }

    /**
     * Opens the message popup for a PeerUnit row that is not an InputVideo, anchored on
     * bottom_view, with one popup reused per fragment. While the key_forbid_send_msg preference is
     * false or unset, the long click is consumed and nothing is shown; for other rows, false
     * leaves the long click unconsumed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (!PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(getString(R.string.key_forbid_send_msg), false)){
            return true;
        }
        TSNode item = (TSNode) getListView().getItemAtPosition(position);
        if (!(item instanceof InputVideo) && item instanceof PeerUnit) {
            if (null == msgPopWindow) {
                msgPopWindow = new SMSPopWindow(getActivity());
            }
            msgPopWindow.showSMSView(getActivity().findViewById(R.id.bottom_view), (PeerUnit) item);
            return true;
        }
        return false;
    }



    /**
     * An InputVideo row opens live video and passes the node, plus the server address when the
     * default server uses a fixed address and null otherwise. Any other row becomes the root of a
     * new ResListFragment added in the same container and put on the back stack, so Back returns
     * here; the tag is the elapsed time in milliseconds.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        TSNode item = (TSNode) l.getItemAtPosition(position);
        if (item instanceof InputVideo) {
            // should start video activity
            Intent intent = new Intent(getActivity(), MCULiveVideoActivity.class);
            intent.putExtra("extra_input_video", item);
            MCUApp.ServerParam addr = MCUApp.getDefaultServer(getActivity());
            String paddr = null;
            if (addr.mFixAddr)
                paddr = addr.mAddress;
            intent.putExtra("key-fixed-address", paddr);
            startActivity(intent);

        } else {
            // Set before the commit, because the new fragment's onCreate reads it.
            sClickedNode = item;
            getActivity().getFragmentManager().beginTransaction().
                    add(getId(),
                            Fragment.instantiate(getActivity(), ResListFragment.class.getName()),
                            String.valueOf(SystemClock.elapsedRealtime()))
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Starts a refresh load only when none is running; otherwise the pull indicator is ended at
     * once.
     */
    @Override
    public void onRefreshStarted(View view) {
        boolean success = false;
        if (mTask == null) {

            if(mRoot != null) {
                if (mRoot instanceof DomainNode) {
                    CharSequence prefxed = MCUApp.SERVER_PREFIX;
                } else if (!(mRoot instanceof PeerUnit) && mRoot instanceof PUGroup) {
                    PUGroup puGroup = (PUGroup) mRoot;
                    puGroup.isPUGroupNode();
                }
            }
            success = true;
            initRes(true);
        }

        if (!success)
            mPullToRefreshLayout.setRefreshComplete();
    }

    /**
     * Handles a change of list mode. The fragment showing the app root switches mode in place and
     * reloads, while a drilled-down fragment removes itself; commitAllowingStateLoss lets the
     * removal go through even after state has been saved. With no root yet the change is ignored
     * and mResType keeps its old value.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("key_camera_list_type".equals(key)) {
            int ves = Integer.parseInt(sharedPreferences.getString("key_camera_list_type", ""
                    + mResType));
            if (mResType == ves)
                return;
            if (mRoot == null) {
                return;
            }
            if (mRoot == MCUApp.sRoot) {
                mResType = ves;
                initRes(false);
            } else {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is the PullToRefreshLayout. It wraps the contents of the view
        // which you want
        // to make pullable.
        mPullToRefreshLayout = new PullToRefreshLayout(((ViewGroup) view).getContext());
        // We can now complete the setup just as we do in the Activity
        ActionBarPullToRefresh.from(getActivity()).insertLayoutInto((ViewGroup) view).
                theseChildrenArePullable(android.R.id.list, android.R.id.empty).listener(this)
                .setup(mPullToRefreshLayout);
        getListView().setScrollbarFadingEnabled(true);
    }

    /**
     * The fragment_res_list layout supplies its own empty TextView; getView must not be null, so
     * this works only between onCreateView and onDestroyView.
     */
    @Override
    public void setEmptyText(CharSequence text) {
        TextView empty = (TextView) getView().findViewById(android.R.id.empty);
        empty.setText(text);
    }

    /**
     * Toggles the layout's progressContainer and listContainer directly, without animation.
     */
    @Override
    public void setListShown(boolean shown) {
        if (shown) {
            getView().findViewById(R.id.progressContainer).setVisibility(View.GONE);
            getView().findViewById(R.id.listContainer).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.progressContainer).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.listContainer).setVisibility(View.GONE);
        }
    }
}

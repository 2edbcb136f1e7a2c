/*
 * Builds a navigation drawer as an expandable list whose groups are the navigation titles and in
 * which only group 1 opens into sub-entries. onCreate loads titles and icons into data,
 * onCreateView turns the titles into a group-to-children map and attaches the adapter and click
 * handlers, and setUp binds the drawer layout and the toolbar toggle. A click on any group other
 * than 1, or on any child, goes to the registered listener and closes the drawer; a child click
 * first saves its position in the "child" preferences. setDrawerListener and setUp must both run
 * before the user taps a row, since the handlers use what they store.
 */
package com.honeywell.raesystems.microrae.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.honeywell.raesystems.microrae.R;
import com.honeywell.raesystems.microrae.model.NavDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FragmentDrawer extends Fragment {
    /**
     * Static and filled by onCreate; getData reads it, so it is null until a fragment has been
     * created.
     */
    private static String[] titles = null;
    private static TypedArray icons = null;
    ArrayList<NavDrawerItem> data;
    View row_view = null;
    RelativeLayout rel;
    public ExpandableListView recyclerView;
    SharedPreferences prefs_background, pref_child;
    private ActionBarDrawerToggle mDrawerToggle;
    private Map<String, List<String>> mExpandableListData;
    private List<String> mExpandableListTitle; // name of parent
    private DrawerLayout mDrawerLayout;
    private ExpandableListAdapter mExpandableListAdapter;
    private View containerView;
    private FragmentDrawerListener drawerListener;
    private CustomExpandableListAdapter adapter;

    public static Map<String, List<String>> getData(Context context) {

        ArrayList<NavDrawerItem> data = new ArrayList<NavDrawerItem>();
        for (int i = 0; i < titles.length; i++) {
            NavDrawerItem navItem = new NavDrawerItem();
            navItem.setTitle(titles[i]);

            data.add(navItem);
        }
        // A TreeMap keeps its keys in String order, so the groups follow the sorted titles rather
        // than their array order, and equal titles would share one entry.
        Map<String, List<String>> expandableListData = new TreeMap<>();
        List<String> myTitle = Arrays.asList(titles);
        List<String> introChild = Arrays.asList(context.getResources().getStringArray(R.array.category1));
        // All groups except index 1 share this one list; reading indices 0 to 6 below needs at
        // least seven titles, or get throws IndexOutOfBoundsException.
        List<String> empty_array = Arrays.asList(context.getResources().getStringArray(R.array.empty));
        // only the second group has children
        expandableListData.put(myTitle.get(0), empty_array);
        expandableListData.put(myTitle.get(1), introChild);
        expandableListData.put(myTitle.get(2), empty_array);
        expandableListData.put(myTitle.get(3), empty_array);
        expandableListData.put(myTitle.get(4), empty_array);
        expandableListData.put(myTitle.get(5), empty_array);
        expandableListData.put(myTitle.get(6), empty_array);


        return expandableListData;
    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref_child = getActivity().getSharedPreferences("child", Context.MODE_PRIVATE);
        data = new ArrayList<NavDrawerItem>();
        // Assigned to the static field so that the static getData sees the same titles later.
        titles = getActivity().getResources().getStringArray(R.array.nav_drawer_items);
        icons = getActivity().getResources().obtainTypedArray(R.array.nav_drawer_icons);

        for (int i = 0; i < titles.length; i++) {
            NavDrawerItem navItem = new NavDrawerItem();
            navItem.setTitle(titles[i]);
            // -1 is the fallback when entry i of the icon array holds no resource.
            navItem.setIcon(icons.getResourceId(i, -1));

            data.add(navItem);
        }
        // The TypedArray must be recycled after use, and no icon is read from it after this loop.
        icons.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        rel = (RelativeLayout) layout.findViewById(R.id.rellayout);
        recyclerView = (ExpandableListView) layout.findViewById(R.id.drawerList);

        mExpandableListData = getData(getActivity());

        // Key order here is the TreeMap's sorted order.
        mExpandableListTitle = new ArrayList<String>(mExpandableListData.keySet());

        mExpandableListAdapter = new CustomExpandableListAdapter(getActivity(), data, mExpandableListData);
        recyclerView.setAdapter(mExpandableListAdapter);

        // Marks the first row as checked when the drawer is built.
        recyclerView.setItemChecked(0, true);
        addDrawerItems();

        recyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, final View view, int groupPosition, long id) {
                // group 1 expands into its children instead of selecting
                if (groupPosition != 1) {
                    row_view = view;
                    drawerListener.onDrawerItemSelected(view, groupPosition);
                    mDrawerLayout.closeDrawer(containerView);
                }
                // Returning false keeps the list's default handling, which is what expands or
                // collapses group 1.
                return false;
            }
        });
        return layout;
    }

    private void addDrawerItems() {
        recyclerView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        recyclerView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        recyclerView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {

                row_view = view;
                SharedPreferences.Editor editor = pref_child.edit();
                // Stores the tapped child position 0 to 6 as a string under "child_num"; any
                // higher position leaves the stored value as it was.
                if (childPosition == 0) {
                    editor.putString("child_num", "0");
                }
                if (childPosition == 1) {
                    editor.putString("child_num", "1");
                }
                if (childPosition == 2) {
                    editor.putString("child_num", "2");
                }
                if (childPosition == 3) {
                    editor.putString("child_num", "3");
                }
                if (childPosition == 4) {
                    editor.putString("child_num", "4");
                }
                if (childPosition == 5) {
                    editor.putString("child_num", "5");
                }
                if (childPosition == 6) {
                    editor.putString("child_num", "6");
                }
                // commit writes synchronously, so the value is saved before the listener runs; the
                // listener gets the group position, not the child position.
                editor.commit();
                drawerListener.onDrawerItemSelected(view, groupPosition);
                mDrawerLayout.closeDrawer(containerView);
                return false;
            }
        });
    }

    /**
     * The activity must already contain the view fragmentId, since the drawer container is looked
     * up there; the drawer layout stored here is the one the click handlers close.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Fades the toolbar as the drawer opens: slideOffset 0 gives alpha 1, 0.5 gives
                // 0.75, and fully open (1) gives 0.5.
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };
        // The stock drawer indicator is turned off and the list drawable is shown in its place.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.list);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState is posted so it runs after the current setup finishes and the toggle reads the
        // drawer's settled open or closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }

    /**
     * Checks flat list position 0, the first group row.
     */
    public void selectionShared(){
        recyclerView.setItemChecked(0,true);
    }

    /**
     * Checks flat list position 1, the second row.
     */
    public void selectionMy(){
        recyclerView.setItemChecked(1, true);
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Implemented by the host to react to a drawer selection; it receives the tapped row view and
     * its group position.
     */
    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

}

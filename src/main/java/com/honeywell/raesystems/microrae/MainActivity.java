/*
 * Hosts the toolbar, the navigation drawer and one screen at a time in container_body. onCreate
 * wires the drawer fragment and registers this activity as its listener. Each drawer selection
 * then flows through onDrawerItemSelected to displayView, which swaps the fragment and sets the
 * toolbar title. The toolbar views are kept in static fields so the screens can change them.
 */
package com.honeywell.raesystems.microrae;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.adapter.FragmentDrawer;

/**
 * The toolbar and the navigation drawer, and the screen of the drawer row last chosen (row 0 at
 * start). The screens reach the toolbar through the static views.
 */
public class MainActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener {
    /**
     * Static, so any fragment can reach the title and side views. They belong to the most recently
     * created activity.
     */
    public static TextView toolbar_title;
    public static View toolbar_left, toolbar_right;
    DrawerLayout drawerLayout;
    FragmentDrawer drawerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_left = findViewById(R.id.toolbar_left);
        toolbar_right = findViewById(R.id.toolbar_right);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // setUp has to run before the listener is set and before the click handler below, because
        // the drawer layout is not tied to the toolbar until then.
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, mToolbar);
        drawerFragment.setDrawerListener(this);
        // The drawer toggle's indicator is off, so the toolbar's list icon opens the drawer here.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // Runs on every onCreate, so the first drawer row's screen is what is shown at start.
        displayView(0);
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        displayView(position);
    }

    /**
     * Rows 0 to 6 map to their screens. Any other position leaves fragment null, so no transaction
     * happens, but the title line still runs.
     */
    private void displayView(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new MicroRAEIntroduction();
                break;
            case 2:
                fragment = new AlarmState();
                break;
            case 3:
                fragment = new Glossary();
                break;
            case 4:
                fragment = new FeedbackAndSignupFragment();
                break;
            case 5:
                fragment = new PrivacyPolicyFragment();
                break;
            case 6:
                fragment = new SettingsFragment();
                break;
        }
        // The title comes from the same array index as the switch, so the array's order must match
        // the cases. For example, position 3 shows the fourth array entry with the glossary. An
        // index past the array's end throws.
        toolbar_title.setText(getResources().getStringArray(R.array.nav_drawer_items)[position]);
        if (fragment != null) {
            // replace removes whatever fragment was in container_body. commit is asynchronous, so
            // the new view exists only after the transaction runs.
            getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
        }
    }
}

/*
 * Supplies a view pager with seven fixed pages, each backed by one fragment instance that is
 * created with the adapter and returned by getItem for its position. As a
 * FragmentStatePagerAdapter, it removes fragments that leave the pager's range and keeps only
 * their saved state. Because getItemPosition answers POSITION_NONE, every notifyDataSetChanged
 * makes the pager drop all pages and request them again.
 */
package com.honeywell.raesystems.microrae.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.honeywell.raesystems.microrae.FragmentIconography;
import com.honeywell.raesystems.microrae.FragmentIndustries;
import com.honeywell.raesystems.microrae.FragmentKeyFeature;
import com.honeywell.raesystems.microrae.FragmentKnowUMicroRAE;
import com.honeywell.raesystems.microrae.FragmentOptionalAccessories;
import com.honeywell.raesystems.microrae.FragmentOverview;
import com.honeywell.raesystems.microrae.FragmentSpecifications;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must match the number of cases in getItem; getCount returns this value, so the pager only
     * asks for positions 0 to 6.
     */
    final int PAGE_COUNT = 7;
    FragmentOverview fragmentIntroduction = new FragmentOverview();
    FragmentKeyFeature fragmentKeyFeature = new FragmentKeyFeature();
    FragmentIndustries fragmentIndustries = new FragmentIndustries();
    FragmentOptionalAccessories fragmentOptionalAccessories=new FragmentOptionalAccessories();
    FragmentKnowUMicroRAE fragmentKnowUMicroRAE=new FragmentKnowUMicroRAE();
    FragmentIconography fragmentIconography=new FragmentIconography();
    FragmentSpecifications fragmentSpecifications=new FragmentSpecifications();

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 6 falls through the switch and returns null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = fragmentIntroduction;
                break;

            case 1:
                fragment = fragmentKeyFeature;
                break;

            case 2:
                fragment = fragmentIndustries;
                break;

            case 3:
                fragment = fragmentOptionalAccessories;
                break;

            case 4:
                fragment = fragmentKnowUMicroRAE;
                break;

            case 5:
                fragment = fragmentIconography;
                break;

            case 6:
                fragment = fragmentSpecifications;
                break;
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as gone, so a data change rebuilds the pages instead of
        // keeping the current ones.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only delegates, so the base class saves the fragment's state and removes it.
        super.destroyItem(container, position, object);

    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}

/*
 * Shows seven pages in a ViewPager, with a row of seven numbered dots and the shared toolbar title
 * following the current page. onCreateView inflates the layout and binds the pager to an adapter
 * that uses the child fragment manager. It then reads three preference files: "hprefs" decides
 * whether help screens appear, "child" picks the start page, and "bprefs" picks a white or black
 * pager background. A page-change listener keeps the dots and title in step. onPageSelected
 * handles each page change after the listener is attached, while onPageScrolled paints the dots
 * for a settled page only until the first selection sets flag. On pages 4 and 5, when help is on,
 * both callbacks also start HelpScreenStatusIndicatorIcon.
 */
package com.honeywell.raesystems.microrae;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.adapter.FragmentPagerAdapter;

/**
 * A Fragment whose view is rebuilt in each onCreateView. The listener callbacks read the fields
 * below, so every one of them must be assigned before the listener is attached at the end of that
 * method.
 */
public class MicroRAEIntroduction extends Fragment {


    /**
     * The view inflated from fragment_find_people. It is the lookup root for the pager and the
     * dots, and onCreateView returns it.
     */
    View rootView;
    /**
     * The adapter comes from the app's own adapter package, not the support library class of the
     * same name. The start-page switch and the dots use page indices 0 to 6.
     */
    FragmentPagerAdapter adapter;
    /**
     * The activity's fragment manager, kept apart from the child manager that the pager pages use.
     */
    FragmentManager fm;
    /**
     * The pager's current index drives everything else. Index n lights dot n+1 and sets toolbar
     * string child_num n; for example, index 3 lights pager_count_four and shows child_num3.
     */
    ViewPager myPager;
    /**
     * The dots for pages 0 to 6, in order. Each update gives the current dot black_dot with white
     * text and every other dot grey_dot with black text, so exactly one dot stands out afterwards.
     */
    TextView pager_count_one, pager_count_two, pager_count_three,
            pager_count_four, pager_count_five, pager_count_six, pager_count_seven;

    // flag becomes true once a page is selected; until then onPageScrolled updates the dots
    Boolean flag = false, back_color_intro, flag_help_intro;

    /**
     * Holds the "child" preference file, which stores the start page as a string under the key
     * child_num.
     */
    SharedPreferences pref;

    /**
     * Builds the view and wires the pager. setCurrentItem runs before the page-change listener is
     * added, so the listener never hears the start page's selection. The start page's dot is
     * painted instead by onPageScrolled's first settled call, and its title is set directly here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_find_people, container, false);

        fm = getActivity().getSupportFragmentManager();

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity's manager.
        adapter = new FragmentPagerAdapter(getChildFragmentManager());
        // The pager and the seven dots must exist in fragment_find_people. Every later call on
        // these fields assumes findViewById found them.
        myPager = (ViewPager) rootView.findViewById(R.id.customviewpager);
        pager_count_one = (TextView) rootView.findViewById(R.id.imgOne);
        pager_count_two = (TextView) rootView.findViewById(R.id.imgTwo);
        pager_count_three = (TextView) rootView.findViewById(R.id.imgThree);
        pager_count_four = (TextView) rootView.findViewById(R.id.imgFour);
        pager_count_five = (TextView) rootView.findViewById(R.id.imgFive);
        pager_count_six = (TextView) rootView.findViewById(R.id.imgSix);
        pager_count_seven = (TextView) rootView.findViewById(R.id.imgSeven);

        myPager.setOffscreenPageLimit(0);

        // The adapter must be set before the setCurrentItem calls below, because ViewPager ignores
        // setCurrentItem while it has no adapter or the adapter has no pages.
        myPager.setAdapter(adapter);

        // A missing show_help key reads as false, so help screens stay off unless true was stored
        // earlier.
        SharedPreferences ch_pref_intro = getActivity().getSharedPreferences("hprefs", Context.MODE_PRIVATE);
        Boolean ch_help = ch_pref_intro.getBoolean("show_help", false);

        // Copies the preference into flag_help_intro, which both listener callbacks check before
        // starting the help activity. The value is read once per view creation, so a later change
        // to show_help takes effect only when the view is rebuilt.
        if (ch_help) {
            flag_help_intro = true;
        } else {
            flag_help_intro = false;
        }


        // Kept in the pref field; child_num here chooses which page the pager opens on.
        pref = getActivity().getSharedPreferences("child", Context.MODE_PRIVATE);

        // child_num is compared, ignoring case, with "0" to "6" in turn. A missing key gives the
        // default "", which matches no branch, and so does any other value. In that case the pager
        // stays on its default item 0 and the toolbar title is left unchanged. Example: a stored
        // "3" goes to the fourth branch, so setCurrentItem(3) runs and the title becomes
        // child_num3.
        if (pref.getString("child_num", "").equalsIgnoreCase("0")) {

            myPager.setCurrentItem(0);
            // The title is set here directly because this selection happens before the listener
            // exists, so onPageSelected will not set it.
            MainActivity.toolbar_title.setText(getResources().getString(
                    R.string.child_num0));

        } else if (pref.getString("child_num", "").equalsIgnoreCase("1")) {

            // Page 1 lights the second dot once the pager settles, through onPageScrolled.
            myPager.setCurrentItem(1);
            MainActivity.toolbar_title.setText(getResources().getString(
                    R.string.child_num1));


        } else if (pref.getString("child_num", "").equalsIgnoreCase("2")) {

            myPager.setCurrentItem(2);
            MainActivity.toolbar_title.setText(getResources().getString(
                    R.string.child_num2));


        } else if (pref.getString("child_num", "").equalsIgnoreCase("3")) {

            myPager.setCurrentItem(3);
            MainActivity.toolbar_title.setText(getResources().getString(
                    R.string.child_num3));

        } else if (pref.getString("child_num", "").equalsIgnoreCase("4")) {

            // Starting on page 4 does not launch help from here. When flag_help_intro is true,
            // help string "0" is launched by onPageScrolled once the pager first settles on page 4
            // while flag is still false.
            myPager.setCurrentItem(4);
            MainActivity.toolbar_title.setText(getResources().getString(
                    R.string.child_num4));

        } else if (pref.getString("child_num", "").equalsIgnoreCase("5")) {

            // Starting on page 5 works the same way: help string "1" comes from onPageScrolled
            // after the first settle, and only if show_help was true.
            myPager.setCurrentItem(5);
            MainActivity.toolbar_title.setText(getResources().getString(
                    R.string.child_num5));
        } else if (pref.getString("child_num", "").equalsIgnoreCase("6")) {

            // Page 6 is the last index handled, matching the seventh dot.
            myPager.setCurrentItem(6);
            MainActivity.toolbar_title.setText(getResources().getString(
                    R.string.child_num6));
        }

        // A missing show_background key defaults to true, so the white background applies unless
        // false was stored.
        SharedPreferences ch_pref_back = getActivity().getSharedPreferences("bprefs", Context.MODE_PRIVATE);
        Boolean ch_help_intro = ch_pref_back.getBoolean("show_background", true);

        // back_color_intro records which branch ran. Only the pager's background color is set; the
        // root view and dots are not touched.
        if (ch_help_intro) {
            back_color_intro = true;
            myPager.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            back_color_intro = false;
            myPager.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Black));
        }

        // Attached last, once every field, the start page and the background are set, so the
        // callbacks never see the dot fields unassigned.
        myPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Called for each new current page, whether from a swipe or from setCurrentItem after
            // attachment. Each branch repaints all seven dots instead of only the old and new
            // ones, so no previous index has to be remembered. An index outside 0 to 6 matches no
            // branch and leaves the dots and title as they were.
            @Override
            public void onPageSelected(int page) {

                // Once flag is set, the dot painting in onPageScrolled stops, because nothing
                // shown sets flag back to false. Example: start on page 2, and onPageScrolled(2,
                // 0, 0) paints dot three. A swipe to page 3 then calls onPageSelected(3), which
                // sets flag and paints dot four, and later settled scroll calls change nothing.
                flag = true;

                // Page 0 lights pager_count_one and updates the title, the same as every other
                // branch.
                if (page == 0) {

                    MainActivity.toolbar_title.setText(getResources().getString(
                            R.string.child_num0));

                    // Backgrounds are set before text colors. Both must change together, or a dot
                    // ends up with white text on grey or black text on black.
                    pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_one.setBackgroundResource(R.drawable.black_dot);

                    pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                    pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                    pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                } else if (page == 1) {

                    // Page 1: pager_count_two becomes the lit dot and the other six turn grey.
                    MainActivity.toolbar_title.setText(getResources().getString(
                            R.string.child_num1));

                    pager_count_two.setBackgroundResource(R.drawable.black_dot);
                    pager_count_one.setBackgroundResource(R.drawable.grey_dot);

                    pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                    pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                } else if (page == 2) {

                    // Page 2 maps to pager_count_three and string child_num2.
                    MainActivity.toolbar_title.setText(getResources().getString(
                            R.string.child_num2));

                    pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_one.setBackgroundResource(R.drawable.grey_dot);

                    pager_count_three.setBackgroundResource(R.drawable.black_dot);
                    pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                    pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                } else if (page == 3) {

                    // Page 3 maps to pager_count_four and string child_num3.
                    MainActivity.toolbar_title.setText(getResources().getString(
                            R.string.child_num3));

                    pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_one.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_four.setBackgroundResource(R.drawable.black_dot);
                    pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                    pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                } else if (page == 4) {

                    // Help opens only if show_help was true when the view was created. The "page"
                    // extra is put as the String "0", not an int, so the receiving activity gets
                    // its default if it reads the extra with getIntExtra.
                    if (flag_help_intro) {
                        Intent intent = new Intent(getActivity(), HelpScreenStatusIndicatorIcon.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing help instance
                        // in the task are finished before it comes to the front. Repeated visits
                        // to page 4 therefore do not stack help screens on top of each other.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("page", "0");
                        // startActivity returns at once, so the title and dot updates below still
                        // run for this page behind the new activity.
                        startActivity(intent);
                    }


                    MainActivity.toolbar_title.setText(getResources().getString(
                            R.string.child_num4));

                    pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_one.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_five.setBackgroundResource(R.drawable.black_dot);
                    pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                    pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                } else if (page == 5) {

                    // Page 5 sends "1" where page 4 sends "0", so the two help-enabled pages map
                    // to different help pages.
                    if (flag_help_intro) {
                        Intent intent = new Intent(getActivity(), HelpScreenStatusIndicatorIcon.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("page", "1");
                        startActivity(intent);
                    }

                    // The title and dots for page 5 are updated after the help launch, as on page
                    // 4.
                    MainActivity.toolbar_title.setText(getResources().getString(
                            R.string.child_num5));

                    pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_one.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_six.setBackgroundResource(R.drawable.black_dot);
                    pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                    pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                    pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                } else if (page == 6) {

                    // Page 6 has no help launch. It lights pager_count_seven and shows child_num6.
                    MainActivity.toolbar_title.setText(getResources().getString(
                            R.string.child_num6));

                    pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_one.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                    pager_count_seven.setBackgroundResource(R.drawable.black_dot);

                    pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                    pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                    pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                }
            }

            // Fires many times during drags and settling animations. Only a call where the pager
            // rests exactly on a page does anything, and only while flag is false.
            @Override
            public void onPageScrolled(int pos, float offset, int offsetPixels) {

                // Both offsets are zero only when page pos fills the pager. A mid-swipe call such
                // as pos 2 with offset 0.4 falls through and changes nothing.
                if (offset == 0 && offsetPixels == 0) {
                    // Before the first onPageSelected, this path paints the start page chosen in
                    // onCreateView, whose selection the listener never heard. After that,
                    // onPageSelected alone updates the dots.
                    if (!flag) {
                        // Uses the same index-to-dot mapping as onPageSelected. The toolbar title
                        // is not set here because onCreateView already set it for the start page.
                        if (pos == 0) {

                            pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_one.setBackgroundResource(R.drawable.black_dot);

                            pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                            pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));


                        } else if (pos == 1) {

                            // pos 1 lights pager_count_two.
                            pager_count_two.setBackgroundResource(R.drawable.black_dot);
                            pager_count_one.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.white));


                        } else if (pos == 2) {

                            pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_one.setBackgroundResource(R.drawable.grey_dot);

                            // pos 2 lights pager_count_three.
                            pager_count_three.setBackgroundResource(R.drawable.black_dot);
                            pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                        } else if (pos == 3) {

                            pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_one.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_three.setBackgroundResource(R.drawable.grey_dot);

                            // pos 3 lights pager_count_four.
                            pager_count_four.setBackgroundResource(R.drawable.black_dot);
                            pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                            pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                        } else if (pos == 4) {

                            // Matches onPageSelected's page-4 branch. Opening directly on page 4
                            // with help on starts help "0" when the pager first settles, even
                            // though no selection event fired.
                            if (flag_help_intro) {
                                Intent intent = new Intent(getActivity(), HelpScreenStatusIndicatorIcon.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("page", "0");
                                startActivity(intent);
                            }

                            pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_one.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_four.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_five.setBackgroundResource(R.drawable.black_dot);
                            pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                            pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                        } else if (pos == 5) {

                            // Matches the page-5 branch, sending help string "1" when the pager
                            // first settles on page 5 with help on.
                            if (flag_help_intro) {
                                Intent intent = new Intent(getActivity(), HelpScreenStatusIndicatorIcon.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("page", "1");
                                startActivity(intent);
                            }

                            pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_one.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_five.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_six.setBackgroundResource(R.drawable.black_dot);
                            pager_count_seven.setBackgroundResource(R.drawable.grey_dot);

                            pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                            pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                        } else if (pos == 6) {

                            // pos 6, the last page, lights pager_count_seven and starts no help.
                            pager_count_two.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_one.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_three.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_four.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_five.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_six.setBackgroundResource(R.drawable.grey_dot);
                            pager_count_seven.setBackgroundResource(R.drawable.black_dot);

                            pager_count_one.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_three.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_four.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_five.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_six.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));
                            pager_count_seven.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                            pager_count_two.setTextColor(ContextCompat.getColor(getContext(), R.color.Black));

                        }
                    }
                }
            }

            // Scroll state changes are not used. The dots depend only on the two callbacks above.
            @Override
            public void onPageScrollStateChanged(int pos) {
            }

        });

        // Returned unattached; the fragment manager places it in container.
        return rootView;
    }


    /**
     * Only delegates to Fragment. The fields keep their old view references until the next
     * onCreateView reassigns them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Supplies the 11 pages of a tabbed ViewPager. Each position from 0 to 10 gets a new instance of
 * one category fragment and a matching upper-case tab title.
 */
package com.torrarel.pick_up_Lines;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabsAccessorAdapter extends FragmentPagerAdapter {

    public TabsAccessorAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // getItem and getPageTitle must list positions in the same order. The pager calls getItem
        // only for positions whose fragment it hasn't created yet, and any position outside 0–10
        // yields null.
        switch (position){
            case 0: return new ChatFragment();
            case 1: return new FunnyFragment();
            case 2: return new JokesFragment();
            case 3: return new LatestFragment();
            case 4: return new MotivationFragment();
            case 5: return new RomanticFragment();
            case 6: return new ShayriFragment();
            case 7: return new WhatsAppFragment();
            case 8: return new ChattingFragment();
            case 9: return new GoodNightFragment();
            case 10: return new GoodMorningFragment();

            default: return null;
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in both switches. Raising it without adding a case would
        // make getItem return null for the new page.
        return 11;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){

            case 0: return "CHAT";
            case 1: return "FUNNY";
            case 2: return "JOKES";
            case 3: return "LATEST";
            case 4: return "MOTIVATION";
            case 5: return "ROMANTIC";
            case 6: return "SHAYARI";
            case 7: return "WHATSAPP";
            case 8: return "CHATTING";
            case 9: return "GOOD NIGHT";
            case 10: return "GOOD MORNING";

            default: return null;
        }
    }
}

/*
 * Supplies the three home tabs, note list, PDF list and settings, creating a new fragment for each
 * page and a matching title from string resources. getCount fixes the page count at 3, so only
 * positions 0 to 2 are requested.
 */
package com.aldadex.noteios.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.aldadex.noteios.R;
import com.aldadex.noteios.fragments.FragmentNote;
import com.aldadex.noteios.fragments.FragmentPDF;
import com.aldadex.noteios.fragments.FragmentSetting;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext = null;

    public HomePagerAdapter(FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:

                return new FragmentNote();

            case 1:

                return new FragmentPDF();

            case 2:

                return new FragmentSetting();

            default:

                break;

        }
        // Any position other than 0, 1 or 2 yields null.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:

                return mContext.getResources().getString(R.string.note);

            case 1:

                return mContext.getResources().getString(R.string.pdf);

            case 2:

                return mContext.getResources().getString(R.string.settings);

            default:

                break;

        }
        // Any position other than 0, 1 or 2 gets an empty title.
        return "";
    }

    @Override
    public int getCount() {
        return 3;
    }
}

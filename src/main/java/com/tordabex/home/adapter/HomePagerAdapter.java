/*
 * Supplies a two-page pager whose fragments come from each fragment class's getInstance once, when
 * the adapter is built. Position 0 maps to the VirtualMachineFragment and position 1 to the
 * MineFragment.
 */
package com.tordabex.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordabex.home.mine.MineFragment;
import com.tordabex.home.mine.VirtualMachineFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private VirtualMachineFragment primaryFragment = VirtualMachineFragment.getInstance();

    private MineFragment secondaryFragment = MineFragment.getInstance();

    public HomePagerAdapter(@NonNull FragmentManager fm) {
        // With this behavior flag, only the page on screen reaches RESUMED, and off-screen pages
        // are held at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // getCount caps positions at 0 and 1, so the trailing return after the switch is reached
        // only for other positions.
        switch (position){
            case 0:
                return primaryFragment;
            case 1:
                return secondaryFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

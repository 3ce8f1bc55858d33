/*
 * Backs a ViewPager with fragments kept in a list in the order add() is called. getItem and
 * getCount read only that list, so every fragment should be added before the pager asks for
 * positions.
 */
package jp.co.briratia.papaninaru;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerFragmentAdapter extends FragmentPagerAdapter {
    private static final String TAG = MainPagerFragmentAdapter.class.getName();
    private List<Fragment> _fragments = new ArrayList<>();
    private Context _context;

    public MainPagerFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        _context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for any position at or beyond the number of fragments
        // added.
        return _fragments.get(position);
    }

    @Override
    public int getCount() {
        return _fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are 1-based, e.g. position 0 gives "Page 1".
        return "Page " + (position + 1);
    }

    public void add(Fragment fragment) {
        _fragments.add(fragment);
    }
}

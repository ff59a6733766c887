/*
 * Fills the drawer's ListView from R.array.side_menus and handles its taps, and onCreate taps the
 * home row itself so HomeFragment fills the content frame at start. Every tap, whatever the row,
 * records the position, redraws the menu and closes the drawer before acting on it: home swaps in
 * a new HomeFragment, disclaimer and about show a dialog, more apps and share use the app's store
 * link, and settings starts SettingActivity.
 */
package com.garrevik.vpnbrowser;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrevik.vpnbrowser.adapters.SideMenuListAdapter;
import com.garrevik.vpnbrowser.fragments.HomeFragment;

/**
 * The start. It shows HomeFragment in its content frame and the side menu in a drawer.
 */
public class MainActivity extends FragmentActivity implements AdapterView.OnItemClickListener {
    /**
     * The side menu row drawn as current.
     */
    public static int last_menu_selected_id = Constants.FRAG_MENU_HOME;
    private DrawerLayout drawerLayout;
    private SideMenuListAdapter sideMenuListAdapter;
    private String[] side_menus_array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        side_menus_array = getResources().getStringArray(R.array.side_menus);
        sideMenuListAdapter = new SideMenuListAdapter(this, side_menus_array);
        ListView sideMenu = findViewById(R.id.side_menu);
        sideMenu.setAdapter(sideMenuListAdapter);
        sideMenu.setOnItemClickListener(this);
        // view is null and id is 0, which is harmless because onItemClick reads only position;
        // this runs on every create, so a recreated activity goes back to home.
        onItemClick(sideMenu, null, Constants.FRAG_MENU_HOME, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Static, so the value outlives this instance, but each onCreate sets it back to home.
        last_menu_selected_id = position;
        sideMenuListAdapter.notifyDataSetChanged();
        drawerLayout.closeDrawers();
        String storePage = "market://details?id=" + getPackageName();
        // A position with no case here, past settings, is still recorded and still closes the
        // drawer, but opens nothing.
        switch (position) {
            case Constants.FRAG_MENU_HOME:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new HomeFragment()).commit();
                break;
            case Constants.FRAG_MENU_DISCLAIMER:
            case Constants.FRAG_MENU_ABOUT:
                // The title is the tapped row's own text, so side_menus must keep the order of
                // Constants.
                new AlertDialog.Builder(this).setTitle(side_menus_array[position])
                        .setMessage(position == Constants.FRAG_MENU_DISCLAIMER ? R.string.disclaimer_text : R.string.about_text)
                        .show();
                break;
            case Constants.FRAG_MENU_MORE_APPS:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));
                break;
            case Constants.FRAG_MENU_SHARE:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + storePage);
                startActivity(Intent.createChooser(share, side_menus_array[position]));
                break;
            case Constants.FRAG_MENU_SETTINGS:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }
}

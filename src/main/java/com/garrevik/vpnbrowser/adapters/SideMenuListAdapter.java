/*
 * A side-menu adapter that turns an array of labels into rows. Each row gets its title from the
 * array, an icon picked by matching its position against menu-id constants, and a title colour
 * that marks the entry whose position equals MainActivity.last_menu_selected_id. Rows are built
 * fresh on each call rather than reused, so no state from one position carries over to another.
 */
package com.garrevik.vpnbrowser.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrevik.vpnbrowser.Constants;
import com.garrevik.vpnbrowser.MainActivity;
import com.garrevik.vpnbrowser.R;

public class SideMenuListAdapter extends BaseAdapter
{
    Context context;
    public String[] side_menus_array;
    /**
     * Static, so every instance shares one inflater, and each constructor call replaces it with
     * one from its own context.
     */
    private static LayoutInflater inflater = null;

    public SideMenuListAdapter(Context context, String[] side_menus_array) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.side_menus_array = side_menus_array;
    }

    @Override
    public int getCount() {
        return side_menus_array.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label itself, the same string the row shows as its title.
        return side_menus_array[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so the colour and icon
        // branches below never need to undo a previous binding.
        View view = this.inflater.inflate(R.layout.side_menu_list_item, null);

        ImageView menu_img = view.findViewById(R.id.menu_img);
        TextView menu_title = view.findViewById(R.id.menu_title);
        RelativeLayout rl_bg = view.findViewById(R.id.menu_item_bg);

        menu_title.setText(side_menus_array[position]);
        setMenuImg(position, menu_img);

        // The selection is read from a static field when a row is built, so a change to it only
        // shows once the rows are built again.
        if (MainActivity.last_menu_selected_id == (position))
        {
            menu_title.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        else
        {
            menu_title.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

        return view;
    }

    /**
     * Positions are matched against the Constants menu ids, so those ids must follow the row order
     * of side_menus_array. A position matching none keeps the layout's own image, and ABOUT and
     * SETTINGS share the same icon.
     */
    private void setMenuImg(int position, ImageView menu_img) {

        // Only position is compared, so two constants with the same value would both resolve to
        // the first matching branch here.
        if (position== Constants.FRAG_MENU_HOME )
        {
            menu_img.setImageResource(R.drawable.home);
        }
        else if (position == Constants.FRAG_MENU_DISCLAIMER )
        {
            menu_img.setImageResource(R.drawable.disclaimer);
        }
        else if (position == Constants.FRAG_MENU_ABOUT )
        {
            menu_img.setImageResource(R.drawable.about);
        }
        else if (position == Constants.FRAG_MENU_MORE_APPS )
        {
            menu_img.setImageResource(R.drawable.more);
        }
        else if (position == Constants.FRAG_MENU_SHARE )
        {
            menu_img.setImageResource(R.drawable.share);
        }
        else if (position == Constants.FRAG_MENU_SETTINGS )
        {
            menu_img.setImageResource(R.drawable.about);
        }
    }
}

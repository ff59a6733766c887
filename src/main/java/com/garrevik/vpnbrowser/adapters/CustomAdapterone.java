/*
 * A country picker list adapter: each row shows a flag, a country name and an on/off icon. The
 * selected row index lives in shared preferences under "pos", and every bind compares against it
 * to choose the icon and text colour. Tapping a row's icon stores that row's position, rebinds the
 * rows so the highlight moves, and shows an interstitial ad if one is ready. The constructor
 * starts loading that ad, and a listener loads a new one after each close.
 */
package com.garrevik.vpnbrowser.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garrevik.vpnbrowser.R;
import com.garrevik.vpnbrowser.SharedPreferencesUtilone;

public class CustomAdapterone extends BaseAdapter
{

    Context context;
    /**
     * flags and countryNames are parallel arrays read at the same index, and the row count comes
     * from flags, so countryNames needs at least as many entries.
     */
    int flags[];
    String[] countryNames;
    LayoutInflater inflater;

    /**
     * Created once in the constructor and reloaded after every close, so all rows share this one
     * ad.
     */
    private InterstitialAd interstitial;
    Holder holder;
    public CustomAdapterone(Context applicationContext,
                            int[] flags, String[] countryNames)
    {
        this.context = applicationContext;
        this.flags = flags;
        this.countryNames = countryNames;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        InterstitialAdmob();
    }

    @Override
    public int getCount()
    {
        return flags.length;
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup viewGroup)
    {
        View v=convertView;
        holder = new Holder();


        // A recycled row already carries its Holder in the tag, so findViewById only runs when a
        // row is first inflated.
        if(v==null)
        {

            v = inflater.inflate(R.layout.country_flag_rowone, null);
            holder.img=v.findViewById(R.id.imageView);
            holder.textView=v.findViewById(R.id.textView);
            holder.onOff=v.findViewById(R.id.onOff);

            v.setTag(holder);
        }
        else
            {
                holder = (Holder)v.getTag();
            }
        // Every bind first resets the icon and colour to the unselected state, because a recycled
        // view may still show the highlight of another position.
        holder.img.setImageResource(flags[pos]);
        holder.textView.setText(countryNames[pos]);
        holder.onOff.setImageResource(R.drawable.off);
        holder.textView.setTextColor(Color.parseColor("#000000"));
        // Highlight the currently selected country
        if (SharedPreferencesUtilone.getInt("pos")==pos)
        {
            holder.onOff.setImageResource(R.drawable.on);
            holder.textView.setTextColor(Color.parseColor("#B01B16"));
        }

        // The listener captures this bind's pos, and each bind installs a new one, so a tap on a
        // recycled view acts on the position it now shows.
        holder.onOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtilone.setInt("pos", pos);
                // Rebinding the visible rows moves the "on" icon and red text from the old
                // selection to the new one.
                notifyDataSetChanged();
                // If no ad has finished loading, the tap only changes the selection.
                if (interstitial.isLoaded())
                {
                    interstitial.show();
                }

            }
        });
        return v;
    }
    /**
     * Caches a row's child views so rebinding avoids repeated lookups.
     */
    public class Holder
    {
        ImageView img;
         TextView textView;
        ImageView onOff;


    }
    /**
     * Sets the ad unit id from a string resource before the first load, then requests the first
     * ad.
     */
    public void InterstitialAdmob() {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getResources().getString(R.string.interstitial_full_screen));

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Loads a fresh ad after each close, so a later tap can show one again.
                requestNewInterstitial();

            }
        });
        requestNewInterstitial();
    }

    protected void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }
}

/*
 * Builds the screen in code: a ListView fed by CustomAdapterone with nine flags and the country
 * names becomes the whole content view, so the list is the first child of android.R.id.content.
 */
package com.garrevik.vpnbrowser;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.garrevik.vpnbrowser.adapters.CustomAdapterone;

/**
 * Country list. A tap on a row's on/off icon chooses that country.
 */
public class SettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One flag a country, in the order of R.array.countries.
        int[] flags = {R.drawable.canada, R.drawable.korea, R.drawable.usa, R.drawable.australia,
                R.drawable.france, R.drawable.germany, R.drawable.russia, R.drawable.sudi, R.drawable.qatar};
        ListView listView = new ListView(this);
        listView.setAdapter(new CustomAdapterone(this, flags, getResources().getStringArray(R.array.countries)));
        setContentView(listView);
    }
}

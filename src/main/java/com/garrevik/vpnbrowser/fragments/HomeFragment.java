/*
 * A home screen that shows the chosen country's name, IP and port and offers shortcuts to a fixed
 * set of sites. onCreateView builds the layout, wires the click listeners, loads a banner and an
 * interstitial, and schedules the interstitial to show 8 seconds later. Each onResume reads the
 * selected index "pos" from shared preferences, fills the text views at that index, and picks a
 * per-country array of site URLs by matching the country name. A shortcut tap opens VPNWebViewone
 * with one entry of that array as the "website" extra, and the settings icon shows the
 * interstitial and then opens SettingActivity.
 */
package com.garrevik.vpnbrowser.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.garrevik.vpnbrowser.GoogleAds.GoogleAds;
import com.garrevik.vpnbrowser.R;
import com.garrevik.vpnbrowser.SettingActivity;
import com.garrevik.vpnbrowser.SharedPreferencesUtilone;
import com.garrevik.vpnbrowser.VPNWebViewone;

import java.util.Random;

public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Banner ad. It is shown once loaded and hidden on failure, so its space collapses when no ad
     * arrives.
     */
    private AdView mAdView;
    LinearLayout llFacebook;
    LinearLayout llTwitter;
    LinearLayout llGoogle;
    LinearLayout llDailymotion;
    LinearLayout llYoutube;
    LinearLayout llVimeo;
    ImageView imageViewSetting;
    TextView countryTxt;
    TextView ipTxt;
    TextView portTxt;
    /**
     * ipaddress, countryNames and port are parallel arrays, all read at the stored index pos.
     */
    String[] ipaddress;
    String[] countryNames;
    String[] port;
    ProgressBar progressBar;
    /**
     * Static fields, so one value is shared by every instance of this fragment, and each
     * onCreateView replaces mInterstitialAd with a new ad.
     */
    public static GoogleAds googleAds;
    public static InterstitialAd mInterstitialAd;
    String[] siteName;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private boolean networkCheck = false;
    private int pos;
    private boolean check;
    private Random random;
    /**
     * onClick reads fixed indexes: 0 google, 1 facebook, 2 youtube, 3 dailymotion, 4 twitter, 5
     * vimeo. Each country array must therefore list at least six URLs in that order.
     */
    private String[] websitedata  = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = View.inflate(getActivity(),R.layout.home_activity,null);

        // The order matters: setDataToUI, in onResume, writes into the text views that initUIListeners looks up.
        initUIListeners();
        RequestAdviewInterstials(rootView);
        // Show the interstitial a few seconds after the screen opens
        new Handler().postDelayed(new Runnable() {

            public void run() {
                showInterstitial();
            }
        }, 8000);

        return rootView;
    }

    private View rootView;
    private void RequestAdviewInterstials(View v) {
        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                mAdView.setVisibility(View.GONE);
            }
        });
        mAdView.loadAd(adRequest);
        // A new interstitial object is built here, and a load is requested with a default ad
        // request.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

    }

    private void showInterstitial() {
        // The isLoaded check avoids calling show before an ad is ready, in which case the call
        // simply does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



    /**
     * Builds a new interstitial with the same ad unit id, replaces the shared static field and
     * starts a load.
     */
    protected void requestNewInterstitial() {
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Reads views from rootView, so it can only run after onCreateView has assigned rootView.
     */
    private void initUIListeners() {
        llFacebook = rootView.findViewById(R.id.facebook_layout);
        llVimeo = rootView.findViewById(R.id.vimeo_layout);
        llYoutube = rootView.findViewById(R.id.youtube_layout);
        llGoogle = rootView.findViewById(R.id.google_layout);
        llDailymotion = rootView.findViewById(R.id.dailymotion_layout);
        llTwitter = rootView.findViewById(R.id.twitter_layout);
        imageViewSetting=rootView.findViewById(R.id.setting_img);
        countryTxt = rootView.findViewById(R.id.country_txt);
        ipTxt = rootView.findViewById(R.id.ip_txt);
        portTxt=rootView.findViewById(R.id.port_txt);
        progressBar=rootView.findViewById(R.id.progressbar);

        llFacebook.setOnClickListener(this);
        llVimeo.setOnClickListener(this);
        llYoutube.setOnClickListener(this);
        llGoogle.setOnClickListener(this);
        llDailymotion.setOnClickListener(this);
        llTwitter.setOnClickListener(this);
        imageViewSetting.setOnClickListener(this);
    }

    private void setDataToUI() {
        siteName=getResources().getStringArray(R.array.websites);
        // init runs before the first getInt so the preferences helper has a context to read from.
        SharedPreferencesUtilone.init(getActivity());
        countryNames = getResources().getStringArray(R.array.countries);
        ipaddress = getResources().getStringArray(R.array.ipaddresses);
        port=getResources().getStringArray(R.array.port);
        // The stored index must lie within countryNames and ipaddress, which are read below
        // without any bounds check.
        pos = SharedPreferencesUtilone.getInt("pos");

        websitedata=null;

        // Pick the site list that belongs to the selected country
        if (countryNames[pos].equals("Canada")) {
            websitedata=getResources().getStringArray(R.array.canada);
        }
        else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);
        }
        else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);
        }
        else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);
        }
        else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);
        }
        else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);
        }
        else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);
        }
        else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = getResources().getStringArray(R.array.sudi);
        }
        else if (countryNames[pos].equals("qatar")) {
            websitedata = getResources().getStringArray(R.array.qatar);
        }
        random = new Random();

        pos = SharedPreferencesUtilone.getInt("pos");
        countryTxt.setText(countryNames[pos]);
        ipTxt.setText(ipaddress[pos]);
        // The port array may be shorter than the others. For example, with pos 7 and five ports,
        // port[7] throws ArrayIndexOutOfBoundsException and the first port is shown.
        try {
            portTxt.setText(port[pos]);
        }
        catch (Exception e){
            portTxt.setText(port[0]);
        }
    }
    @Override
    public void onClick(View view) {
        // The clicked view's id picks both the target and the index into websitedata, so a layout
        // id and its array slot must stay paired.
        switch (view.getId()) {
            case R.id.facebook_layout:
                Intent it=new Intent(getContext(),VPNWebViewone.class);
                it.putExtra("website",websitedata[1]);
                startActivity(it);
                break;
            case R.id.vimeo_layout:
                Intent i3=new Intent(getContext(),VPNWebViewone.class);
                i3.putExtra("website",websitedata[5]);
                startActivity(i3);
                break;
            case R.id.dailymotion_layout:
                Intent i2=new Intent(getContext(),VPNWebViewone.class);
                i2.putExtra("website",websitedata[3]);
                startActivity(i2);
                break;
            case R.id.google_layout:
                Intent i1=new Intent(getContext(),VPNWebViewone.class);
                i1.putExtra("website",websitedata[0]);
                startActivity(i1);
                break;
            case R.id.youtube_layout:
                Intent i4=new Intent(getContext(),VPNWebViewone.class);

                i4.putExtra("website",websitedata[2]);
                startActivity(i4);
                break;
            case R.id.twitter_layout:
                Intent i5=new Intent(getContext(),VPNWebViewone.class);
                i5.putExtra("website",websitedata[4]);
                startActivity(i5);
                break;
            case R.id.setting_img:
                // The ad is shown first and then SettingActivity starts, so both are launched by
                // this one tap.
                showInterstitial();
                Intent it6=new Intent(getContext(),SettingActivity.class);
                startActivity(it6);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Back from SettingActivity, show and open the country chosen there.
        setDataToUI();
    }
}

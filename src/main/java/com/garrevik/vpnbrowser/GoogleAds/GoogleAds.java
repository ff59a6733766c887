package com.garrevik.vpnbrowser.GoogleAds;

/**
 * Ad helper. HomeFragment only declares a field of it, so it holds nothing.
 */
public class GoogleAds {
}

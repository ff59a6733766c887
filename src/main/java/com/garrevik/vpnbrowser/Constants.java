/*
 * Fixes each menu row's position; MainActivity switches on these values in onItemClick and stores
 * the tapped one as the current row.
 */
package com.garrevik.vpnbrowser;

/**
 * Side menu ids, in the row order of R.array.side_menus.
 */
public class Constants {
    public static final int FRAG_MENU_HOME = 0;
    public static final int FRAG_MENU_DISCLAIMER = 1;
    public static final int FRAG_MENU_ABOUT = 2;
    public static final int FRAG_MENU_MORE_APPS = 3;
    public static final int FRAG_MENU_SHARE = 4;
    public static final int FRAG_MENU_SETTINGS = 5;
}

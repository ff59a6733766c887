package com.garrevik.vpnbrowser;

/**
 * Side menu ids, in the row order of R.array.side_menus.
 */
public class Constants {
    public static final int FRAG_MENU_HOME = 0;
    public static final int FRAG_MENU_PEOPLE = 1;
    public static final int FRAG_MENU_STATUS = 2;
    public static final int FRAG_MENU_PROFILE = 3;
    public static final int FRAG_MENU_MY_LIBRARY = 4;
    public static final int FRAG_MENU_SETTINGS = 5;
}

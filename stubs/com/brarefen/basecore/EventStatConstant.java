// Stand-in for the ad/statistics SDK com.brarefen.basecore (not served): the page names that the
// tabs report through VTBEventMgr.statEventTab.
package com.brarefen.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
    public static final String PAGE_TAB3 = "page_tab3";
    public static final String PAGE_TAB4 = "page_tab4";
}

package com.calsavel;

/**
 * Selects which system bars an operation applies to.
 */
public enum BarType {
    /**
     * Only to operate status bar
     */
    STATUS_BAR,
    /**
     * To operate navigation bar
     */
    NAVIGATION_BAR,
    /**
     * To operate both of status bar and navigation bar
     */
    ALL_BAR


}

/*
 * Lets a fragment be told to reload its contents from current data.
 */
package fabb.it.winroulette.ui.fragment;

public interface OnDataSetChange {
    void notifyDataChange();
}

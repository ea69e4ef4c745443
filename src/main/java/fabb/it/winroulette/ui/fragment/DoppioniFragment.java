/*
 * Shows the duplicate numbers of the current roulette state in a list, together with an optional
 * HTML ad banner and a close button. notifyDataChange refreshes the list on resume and whenever
 * the fragment becomes visible, reading the state from the shared RouletteManager and honouring
 * its doppi dirty flag after a restart. The banner shows the stored ad content while the ADS
 * preference is 1; closing it sets that preference to 0, so later views hide it.
 */
package fabb.it.winroulette.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import fabb.it.winroulette.AppEnv;
import fabb.it.winroulette.R;
import fabb.it.winroulette.adapter.NumberListAdapter;
import fabb.it.winroulette.dummy.DummyContent;
import fabb.it.winroulette.engine.Stato;
import fabb.it.winroulette.utils.prefAPP;

/**
 * A fragment showing the list of duplicate numbers.
 */
public class DoppioniFragment extends Fragment implements AdapterView.OnItemClickListener, OnDataSetChange {

    private OnFragmentInteractionListener mListener;

    /**
     * The fragment's ListView/GridView.
     */
    private AbsListView mListView;

    /**
     * The Adapter which will be used to populate the ListView/GridView with
     * Views.
     */
    private NumberListAdapter mAdapter;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DoppioniFragment() {

    }

    public static DoppioniFragment newInstance() {
        DoppioniFragment fragment = new DoppioniFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        // The adapter exists from onCreate, before any view is made, so notifyDataChange can run
        // before onCreateView; it returns early only if called before onCreate.
        mAdapter = new NumberListAdapter(getContext());





    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doppioni, container, false);

        // Set the adapter
        mListView =   (AbsListView) view.findViewById(android.R.id.list);
        mListView.setAdapter(mAdapter);

        // Set OnItemClickListener so we can be notified on item clicks
        mListView.setOnItemClickListener(this);




        final  prefAPP pref = prefAPP.getInstance();


        // Banner pubblicitario
        final WebView adsView = (WebView) view.findViewById(R.id.webview);
        final  Button btnclose =(Button) view.findViewById(R.id.btnclose);


        // JavaScript is enabled only for the ad page; with ads off, the banner and close button
        // are hidden as INVISIBLE and so still take layout space.
        if (pref.getADS() == 1) {
            adsView.getSettings().setJavaScriptEnabled(true);
            adsView.loadData(pref.getADS_Content(), "text/html", "UTF-8");
            btnclose.bringToFront();

        } else {

            adsView.setVisibility(View.INVISIBLE);
            btnclose.setVisibility(View.INVISIBLE);

        }


        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pref.setADS(0);
                adsView.loadData("", "text/html", "UTF-8");
                adsView.setVisibility(View.INVISIBLE);
                btnclose.setVisibility(View.INVISIBLE);

            }
        });

        // With no stored ad text there is nothing to close, so the button is hidden even while ads
        // are on.
        if (pref.getADS_Content() == "" || pref.getADS_Content().isEmpty()) {   btnclose.setVisibility(View.INVISIBLE); }

        // Release strings beginning with 1., 2, 3 or 4 hide the close button, which leaves the
        // banner with no way to dismiss it.
        if (Build.VERSION.RELEASE.startsWith("1.") || Build.VERSION.RELEASE.startsWith("2") || Build.VERSION.RELEASE.startsWith("3") || Build.VERSION.RELEASE.startsWith("4"))
        {
            btnclose.setVisibility(View.INVISIBLE);
        }




        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        notifyDataChange();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id comes from DummyContent.ITEMS at the clicked position, not from the adapter's
        // numbers.
        if (null != mListener) {
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item has been selected.
            mListener.onFragmentInteraction(DummyContent.ITEMS.get(position).id);
        }
    }

    /**
     * Sets the text shown by the list's empty view, if it is a TextView.
     */
    public void setEmptyText(CharSequence emptyText) {
        View emptyView = mListView.getEmptyView();

        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {


        // Refreshes before passing the hint on, so the list is current whenever it is shown.
        if (isVisibleToUser) { notifyDataChange(); }

        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void notifyDataChange() {


      if (mAdapter == null) return;

        // The state is null before the first draw and after reset or restart, and in that case the
        // list is emptied.
        Stato s =  AppEnv.i(getActivity()).getRouletteManager().getCurrentStatus();

        if (s != null) {

            // After a restart the adapter is emptied once and the flag is acknowledged, so
            // duplicates from the earlier game are dropped before the new ones are added.
            if (AppEnv.i(getContext()).getRouletteManager().mustClearDoppi() ) {
                mAdapter.reset();
                mAdapter.notifyDataSetChanged();
                AppEnv.i(getContext()).getRouletteManager().clearedDoppi();

            }

            mAdapter.addAll(s.getDoppioni());
            mAdapter.notifyDataSetChanged();

        } else {
            mAdapter.reset();
            mAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Callback for item selections in this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String id);
    }

}

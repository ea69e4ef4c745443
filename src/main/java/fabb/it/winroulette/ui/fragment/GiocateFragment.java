/*
 * Shows the numbers to bet in the current roulette game and takes each newly drawn number from the
 * user. The floating button opens an entry dialog that passes the number to the roulette manager
 * from AppEnv. notifyDataChange then copies the manager's current status into the list adapter,
 * the bet label and a Toast that announces newly added numbers. When a status flags a change of
 * game, verifyEndGame shows a next-game summary or an end-of-series dialog, and the button click
 * stops there instead of opening the entry dialog. The ViewPager and TabLayout passed in let it
 * switch tabs, and an optional HTML banner comes from prefAPP.
 */
package fabb.it.winroulette.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import fabb.it.winroulette.AppEnv;
import fabb.it.winroulette.R;
import fabb.it.winroulette.adapter.NumberListAdapter;
import fabb.it.winroulette.dummy.DummyContent;
import fabb.it.winroulette.engine.Stato;
import fabb.it.winroulette.utils.prefAPP;

/**
 * The list click listener and the OnDataSetChange refresh hook both point back to this fragment.
 */
public class GiocateFragment extends Fragment implements AdapterView.OnItemClickListener,OnDataSetChange {

    /**
     * Created in onCreate, before any view exists, so refreshes can run before onCreateView;
     * setUserVisibleHint checks it for null because it can be called before onCreate.
     */
    private NumberListAdapter mAdapter;
    /**
     * Number count at the last announcement. A Toast fires only when the new count is higher.
     * It goes back to 0 at each new game so the first bets of the next game are announced again.
     */
    private int numeri_in_gioco_old;
    /**
     * Numbers now on the table, worked out as chips on the table divided by the bet per number.
     * For example, 12 chips at 2 each gives 6.
     */
    private int numeri_in_gioco_new;
    /**
     * onItemClick forwards a selection only while this is non-null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * The fragment's ListView/GridView.
     */
    private AbsListView mListView;
    /**
     * Shows the bet per number. It is emptied and its box hidden whenever the list is cleared or
     * there is no status.
     */
    private TextView puntatalbl;
    private LinearLayout puntataBox;
    /**
     * Anchor for the Snackbar built in notifyGameStatus.
     */
    private CoordinatorLayout coordinatorLayout;
    /**
     * Set only through newInstance or the setters. When the framework recreates the fragment
     * through the empty constructor, both stay null until MainActivity sets them again.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Used by newInstance and by callers that rebuild the fragment. SelectTab does nothing until
     * both this and the TabLayout are set.
     */
    public void setViewPager(ViewPager mviewPager) {
        viewPager=mviewPager;
    }

    public void setTabLayout(TabLayout mtabLayout) {
        tabLayout=mtabLayout;
    }

    /**
     * Builds the fragment with the pager and tab bar it will drive. Neither one goes into the
     * arguments Bundle.
     */
    public static GiocateFragment newInstance(ViewPager mviewPager,TabLayout mtabLayout) {
        GiocateFragment fragment = new GiocateFragment();
        fragment.setViewPager(mviewPager);
        fragment.setTabLayout(mtabLayout);
        return fragment;
    }
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public GiocateFragment() {
    }

    /**
     * The adapter is made here, not in onCreateView, so it outlives view rebuilds and keeps the
     * numbers already added.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is already available at onCreate because the fragment is attached by then.
        mAdapter = new NumberListAdapter(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // puntataBox starts hidden and appears only when notifyDataChange finds numbers to bet.
        View view = inflater.inflate(R.layout.fragment_giocate, container, false);
        puntatalbl=(TextView)view.findViewById(R.id.puntatatxt);
        puntataBox=(LinearLayout)view.findViewById(R.id.puntatabox);
        puntataBox.setVisibility(View.GONE);

        coordinatorLayout=(CoordinatorLayout)view.findViewById(R.id.giocate_container);

        mListView = (AbsListView)view.findViewById(android.R.id.list);

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        FloatingActionButton fab = (FloatingActionButton)view.findViewById(R.id.fab);
        // When verifyEndGame has just shown a summary or end dialog, the click stops there, so no
        // number can be entered until that dialog is answered.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (verifyEndGame()){
                    return;
                }

                showNumberSelector();

            }
        });

        final prefAPP pref= prefAPP.getInstance();
        final WebView adsView=(WebView)view.findViewById(R.id.webview);
        final Button btnclose=(Button)view.findViewById(R.id.btnclose);
        // The banner shows only when the stored flag is 1. Its HTML is loaded with JavaScript
        // turned on, and the close button is raised above the WebView so it stays clickable.
        if (pref.getADS()==1){
            adsView.getSettings().setJavaScriptEnabled(true);
            adsView.loadData(pref.getADS_Content(), "text/html", "UTF-8");
            btnclose.bringToFront();
        }else{
            adsView.setVisibility(View.INVISIBLE);
            btnclose.setVisibility(View.INVISIBLE);
        }
        // Closing sets the flag to 0, so any view built later here skips the banner. The content
        // is also blanked and both views are hidden at once.
        btnclose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pref.setADS(0);
                adsView.loadData("", "text/html", "UTF-8");
                adsView.setVisibility(View.INVISIBLE);
                btnclose.setVisibility(View.INVISIBLE);
            }
        });
        // With no banner content there is nothing to close, so the button is hidden. It is also
        // hidden when the Android release string starts with 1 to 4.
        if (pref.getADS_Content().equals("") || pref.getADS_Content().isEmpty()) {
            btnclose.setVisibility(View.INVISIBLE);
        }else{
            if((android.os.Build.VERSION.RELEASE.startsWith("1.")) ||
                    (android.os.Build.VERSION.RELEASE.startsWith("2")) ||
                    (android.os.Build.VERSION.RELEASE.startsWith("3")) ||
                    (android.os.Build.VERSION.RELEASE.startsWith("4"))
                    ){
                btnclose.setVisibility(View.INVISIBLE);
            }
        }

        // Fills the list from the current status as soon as the view exists, because the adapter
        // may already hold data from earlier.
        notifyDataChange();

        return view;
    }

    /**
     * Moves both the tab indicator and the pager to tabIdx. It does nothing if either reference is
     * missing, which can happen after the framework recreates the fragment.
     */
    public void SelectTab(int tabIdx){
        if (tabLayout!=null && viewPager!=null) {
            tabLayout.setScrollPosition(tabIdx,0f,true);
            viewPager.setCurrentItem(tabIdx);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id sent comes from DummyContent.ITEMS at the clicked position, not from mAdapter.
        if (null != mListener) {
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item has been selected.
            mListener.onFragmentInteraction(DummyContent.ITEMS.get(position).id);
        }
    }

    /**
     * Sets the text of the list's empty view, if that view is a TextView.
     */
    public void setEmptyText(CharSequence emptyText) {
        // Needs onCreateView to have run, because mListView is set there.
        View emptyView = mListView.getEmptyView();

        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }


    /**
     * Refreshes each time this page becomes visible in the pager, so numbers added from other tabs
     * show up.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Any failure is swallowed here, including one from the super call.
        try {
            if (isVisibleToUser && mAdapter!=null) {
                notifyDataChange();
            }
            super.setUserVisibleHint(isVisibleToUser);
        }catch(Throwable tr) {
            ;
        }
    }

    /**
     * Clearing comes before adding. When the manager says the last game ended, the adapter is
     * emptied and clearedGiocate acknowledges it, so the next call adds without clearing again.
     * The numbers to bet are then added. The label uses the plural chips word when the bet per
     * number is above 1 and the singular one otherwise. Any exception skips the rest of the
     * refresh silently.
     */
    public void notifyDataChange(){
        try {
            Stato status=AppEnv.i(getActivity()).getRouletteManager().getCurrentStatus();
            if (status!=null){
                if (AppEnv.i(getContext()).getRouletteManager().mustClearGiocate()){
                    mAdapter.reset();
                    mAdapter.notifyDataSetChanged();
                    AppEnv.i(getContext()).getRouletteManager().clearedGiocate();
                    puntatalbl.setText("");
                    puntataBox.setVisibility(View.GONE);
                    // Resetting the announce baseline means the first numbers of the new game are
                    // announced again.
                    numeri_in_gioco_old=0;
                }
                mAdapter.addAll(status.getNumeri_da_giocare());
                mAdapter.notifyDataSetChanged();

                if (!status.getNumeri_da_giocare().isEmpty()){
                    // Reads the current status from the manager again rather than using the local
                    // status. Both come from the same getter.
                    if (AppEnv.i(getContext()).getRouletteManager().getCurrentStatus().getPuntata()>1) {
                        puntatalbl.setText(getResources().getString(R.string.title_puntata)+": " + AppEnv.i(getContext()).getRouletteManager().getCurrentStatus().getPuntata() + " "+getResources().getString(R.string.title_pezzi));
                    }else{
                        puntatalbl.setText(getResources().getString(R.string.title_puntata)+": " + AppEnv.i(getContext()).getRouletteManager().getCurrentStatus().getPuntata() + " "+getResources().getString(R.string.title_pezzo));
                    }
                    puntataBox.setVisibility(View.VISIBLE);
                    numeri_in_gioco_new=status.getPezzi_puntati_sul_tavolo()/status.getPuntata();
                    // Announces only growth. For example, with old 4 and new 6, it plays the sound
                    // if enabled, shows a Toast for 2 new numbers and stores 6. A negative status
                    // code suppresses the announcement.
                    if (numeri_in_gioco_new>numeri_in_gioco_old && status.getCodice()>=0) {
                        if (status.isFlag_suoni()) {
                            try {
                                // The sound is the app's raw bet resource, addressed through an
                                // android.resource URI built from the package name.
                                Uri notification = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.bet);
                                Ringtone r = RingtoneManager.getRingtone(getContext(), notification);
                                if (r != null) {
                                    r.play();
                                }
                            }catch(Throwable x){
                                ;
                            }
                        }
                        Toast.makeText(getContext(),(numeri_in_gioco_new-numeri_in_gioco_old)+" "+getResources().getString(R.string.msg_new_numbers_bet),Toast.LENGTH_LONG).show();
                        numeri_in_gioco_old=numeri_in_gioco_new;
                    }
                }
            }else{
                // With no current status, the list and the bet label are emptied.
                // numeri_in_gioco_old is left unchanged here.
                mAdapter.reset();
                mAdapter.notifyDataSetChanged();
                puntatalbl.setText("");
                puntataBox.setVisibility(View.GONE);
            }
        }catch(Throwable tr){
            ;
        }
    }

    /**
     * Builds the entry dialog from a custom layout. It is shown before the start button gets its
     * listener, and that listener dismisses it after a valid entry.
     */
    public void showNumberSelector(){
        try {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.popup_select_giocata_editview, null);

            final EditText numberPicker = (EditText) dialogView.findViewById(R.id.numberPicker);
            Button btnstartgame = (Button) dialogView.findViewById(R.id.btn_start);

            alertDialogBuilder.setView(dialogView);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();


            btnstartgame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field, a missing field, a value above 36 or text that fails
                    // Integer.parseInt all end with the same Toast and leave the dialog open. A
                    // parse failure reaches the catch below.
                    int number = 0;
                    try {
                        if (numberPicker!=null) {
                            String valore = numberPicker.getText().toString();
                            if (!valore.trim().isEmpty()) {
                                number = Integer.parseInt(valore);
                                if (number > 0 && number > 36) {
                                    Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }else{
                                Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();
                                return;
                            }
                        }else{
                            Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The manager returns the new status. The list is refreshed before the
                        // dialog closes.
                        Stato statonuovo=AppEnv.i(getActivity()).getRouletteManager().nuovoNumero(number);
                        notifyDataChange();
                        alertDialog.dismiss();

                        // If the new status has no numbers left to bet while the pager is on page
                        // 1, the view jumps back to page 0.
                        if (statonuovo!=null && statonuovo.getNumeri_da_giocare().isEmpty() && viewPager.getCurrentItem()==1) {
                            tabLayout.setScrollPosition(0,0f,true);
                            viewPager.setCurrentItem(0);
                        }
                        // Runs after the refresh, so a game-change status opens its summary right
                        // after the number is entered.
                        verifyEndGame();
                    }catch(Throwable tr){
                        Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();
                    }
                }
            });

        }catch(Throwable tr){
            Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The Snackbar stays until its Dismiss action is tapped, and it uses app colors instead of the
     * default theme.
     */
    public void notifyGameStatus(String message){

        final Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.setActionTextColor(Color.rgb(255, 216, 12));
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Builds the summary text from a prefixed code and shows a dialog that cannot be cancelled.
     * Its OK button restarts the roulette manager. The checks are separate ifs, not else-ifs, so a
     * later matching prefix replaces an earlier message. For example, LIMITE_PEZZI50 gives the
     * lost message, the chips-limit text and " 50.". WIN shows chips won minus chips lost.
     */
    private void showNextGame(String msg){
        try {
            Stato status=AppEnv.i(getActivity()).getRouletteManager().getCurrentStatus();
            // Resets the announce baseline so the next game's first numbers raise a Toast.
            numeri_in_gioco_old=0;
            String message="";
            String suffix="";
            if (msg.equals("WIN")) {
                message = getResources().getString(R.string.msg_game_win)+" +"+(status.getPezzi_vinti()-status.getPezzi_persi())+" chips.";
            }
            if (msg.indexOf("LIMITE_PEZZI", 0)==0){
                suffix=msg.replace("LIMITE_PEZZI", " ");
                message=getResources().getString(R.string.msg_game_lost)+" -"+status.getPezzi_persi()+" chips.\n"+getResources().getString(R.string.msg_chips_limit)+suffix+".";
            }
            if (msg.indexOf("LIMITE_GIOCATE", 0)==0){
                if (msg.indexOf("LIMITE_GIOCATE_LOST", 0)==0) {
                    suffix = msg.replace("LIMITE_GIOCATE_LOST", " ");
                    message=getResources().getString(R.string.msg_game_lost)+" -"+status.getPezzi_persi()+" chips.\n"+getResources().getString(R.string.msg_game_limit_lost)+suffix+".";
                }else{
                    // Any LIMITE_GIOCATE code without the LOST form is treated as the null-game
                    // limit.
                    suffix = msg.replace("LIMITE_GIOCATE_NULL", " ");
                    message=getResources().getString(R.string.msg_game_null)+"\n"+getResources().getString(R.string.msg_game_limit_null)+suffix+".";
                }
            }
            // For PARTITA_NULLA the text after the prefix is shown as it is. verifyEndGame builds
            // that text itself.
            if (msg.indexOf("PARTITA_NULLA", 0)==0){
                suffix=msg.replace("PARTITA_NULLA", "");
                message=suffix;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getResources().getString(R.string.title_resoconto));
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.msg_ok), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            AppEnv.i(getContext()).getRouletteManager().restart();
                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            // Switches to tab 3 while the dialog is up. It has no effect when the pager references
            // are missing.
            SelectTab(3);
        }catch(Throwable tr){
            ;
        }
    }

    /**
     * Works like showNextGame but does not depend on a status. With no current status, the chip
     * counts are left out and the text is replaced by a generic end-of-series message. Yes
     * finishes the host activity. No restarts the manager for a new series.
     */
    private void showEndGame(String msg){
        try{
            Stato status=AppEnv.i(getActivity()).getRouletteManager().getCurrentStatus();
            String message="";
            String suffix="";
            if (msg.equals("WIN")) {
                if (status!=null){
                    message = getResources().getString(R.string.msg_game_win)+" +"+(status.getPezzi_vinti()-status.getPezzi_persi())+" chips.";
                }else{
                    message = getResources().getString(R.string.msg_game_win);
                }
            }
            if (msg.indexOf("LIMITE_PEZZI", 0)==0){
                suffix=msg.replace("LIMITE_PEZZI", " ");
                if (status!=null){
                    message=getResources().getString(R.string.msg_game_lost)+" -"+status.getPezzi_persi()+" chips.\n"+getResources().getString(R.string.msg_chips_limit)+suffix+".";
                }
                else{
                    message=getResources().getString(R.string.msg_game_lost)+"\n"+getResources().getString(R.string.msg_chips_limit)+suffix+".";
                }
            }
            if (msg.indexOf("LIMITE_GIOCATE", 0)==0){
                if (msg.indexOf("LIMITE_GIOCATE_LOST", 0)==0) {
                    suffix = msg.replace("LIMITE_GIOCATE_LOST", " ");
                    if (status!=null) {
                        message = getResources().getString(R.string.msg_game_lost) + " -" + status.getPezzi_persi() + " chips.\n" + getResources().getString(R.string.msg_game_limit_lost) + suffix + ".";
                    }else{
                        message=getResources().getString(R.string.msg_game_lost)+"\n"+getResources().getString(R.string.msg_game_limit_lost)+suffix+".";
                    }
                }else{
                    suffix = msg.replace("LIMITE_GIOCATE_NULL", " ");
                    message=getResources().getString(R.string.msg_game_null)+"\n"+getResources().getString(R.string.msg_game_limit_null)+suffix+".";
                }
            }
            if (msg.indexOf("PARTITA_NULLA", 0)==0){
                suffix=msg.replace("PARTITA_NULLA", "");
                message=suffix;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            // When a status exists, the total number of games and the exit question are appended
            // to the game message.
            if (status!=null) {
                message += "\n" + getResources().getString(R.string.msg_game_limit_end) + " (" + status.getPartite_totali() + ").\n" + getResources().getString(R.string.msg_exit_game2);
            }else{
                message=getResources().getString(R.string.msg_game_limit_end)+".\n"+getResources().getString(R.string.msg_exit_game2);
            }
            builder.setTitle(getResources().getString(R.string.title_uscita));
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.msg_yes), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            getActivity().finish();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.msg_no), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            AppEnv.i(getContext()).getRouletteManager().restart();
                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            SelectTab(3);
        }catch(Throwable tr){
            ;
        }
    }

    /**
     * Returns true only when it has shown a dialog. The caller uses that to skip opening the entry
     * dialog. The banner flag is turned on when the second game completes. With a current status,
     * games still left lead to showNextGame and none left leads to showEndGame. Without one, the
     * last status is checked, and only the end-of-series case is shown. A null-game code is turned
     * into a PARTITA_NULLA message that includes the spin on which betting starts. Otherwise the
     * status message is passed on.
     */
    private boolean verifyEndGame() {
        try {
            Stato status = AppEnv.i(getActivity()).getRouletteManager().getCurrentStatus();
            if (status != null) {
                if (status.isFlag_cambio_partita()) {
                    if (status.getPartite_giocate()==2){
                        prefAPP.getInstance().setADS(1);
                    }
                    if (status.getPartite_giocate() < status.getPartite_totali()) {
                        showNextGame(status.getCodice()==Stato.PARTITA_NULLA? "PARTITA_NULLA"+getResources().getString(R.string.msg_game_null)+"\n"+getResources().getString(R.string.msg_game_start)+" ("+status.getInizia_puntare_colpo()+")." : status.getMessaggio());
                        return true;
                    }else{
                        showEndGame(status.getCodice()==Stato.PARTITA_NULLA? "PARTITA_NULLA"+getResources().getString(R.string.msg_game_null)+"\n"+getResources().getString(R.string.msg_game_start)+" ("+status.getInizia_puntare_colpo()+")." : status.getMessaggio());
                        return true;
                    }
                }
            }else{
                status=AppEnv.i(getActivity()).getRouletteManager().getLastStatus();
                if (status != null) {
                    if (status.isFlag_cambio_partita()) {
                        if (status.getPartite_giocate() >= status.getPartite_totali()) {
                            showEndGame(status.getCodice()==Stato.PARTITA_NULLA? "PARTITA_NULLA"+getResources().getString(R.string.msg_game_null)+"\n"+getResources().getString(R.string.msg_game_start)+" ("+status.getInizia_puntare_colpo()+")." : status.getMessaggio());
                            return true;
                        }
                    }
                }
                return false;
            }
        }catch(Throwable tr){
            ;
        }
        // Reached when a status exists without a game change, or after a swallowed exception.
        return false;
    }

    /**
     * Callback notified when an item of the list is selected.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the id of the selected list item.
         */
        void onFragmentInteraction(String id);
    }

}

/*
 * Shows the list of numbers drawn from the roulette and lets the user add a number through a
 * dialog or undo the last one, with changes going through the roulette manager from AppEnv.i. The
 * add button first calls verifyEndGame; only if no game-change dialog is due does
 * showNumberSelector open. After a number is entered the code calls nuovoNumero, refreshes the
 * adapter, may switch to tab 1 and checks verifyEndGame again. That check opens either
 * showNextGame, whose OK button calls restart(), or showEndGame, which either finishes the
 * activity or restarts. The prefAPP ad flag decides whether the view shows an HTML ad, and
 * verifyEndGame sets that flag.
 */
package fabb.it.winroulette.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import fabb.it.winroulette.AppEnv;
import fabb.it.winroulette.R;
import fabb.it.winroulette.adapter.ImageListAdapter;
import fabb.it.winroulette.dummy.DummyContent;
import fabb.it.winroulette.engine.Stato;
import fabb.it.winroulette.utils.prefAPP;

/**
 * A fragment showing the list of numbers drawn from the roulette.
 */
public class UsciteFragment extends Fragment implements AdapterView.OnItemClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Built once in onCreate over the manager's number list. Every path here that changes the
     * manager's numbers (undo, new number, restart) calls notifyDataSetChanged on it afterwards so
     * the list redraws.
     */
    private ImageListAdapter mAdapter;


    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    public TabLayout tabLayout;
    /**
     * Root found by R.id.uscite_container in onCreateView and used as the Snackbar anchor in
     * notifyGameStatus, so that method needs the view to have been created first.
     */
    View coordinatorLayout;
    public ViewPager viewPager;
    /**
     * The fragment's ListView/GridView.
     */
    private AbsListView mListView;
    View fragmentView;

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setViewPager(ViewPager v) {
        this.viewPager = v;
    }

    /**
     * The pager and tab layout are kept only in fields, not in the arguments bundle, so a fragment
     * rebuilt through the empty constructor has both null until MainActivity sets them again.
     */
    public static UsciteFragment newInstance(ViewPager pager, TabLayout tabLayout) {
        UsciteFragment fragment = new UsciteFragment();
        fragment.setViewPager(pager);
        fragment.setTabLayout(tabLayout);
        return fragment;
    }


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public UsciteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onCreateView, so the adapter exists by the time the list view is bound to
        // it.
        mAdapter = new ImageListAdapter(AppEnv.i(getActivity()).getRouletteManager().getRouletteNumbers(), getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uscite, container, false);
        coordinatorLayout = view.findViewById(R.id.uscite_container);

        // Set the adapter
        mListView = (AbsListView) view.findViewById(android.R.id.list);
        // The list is looked up by android.R.id.list, and setEmptyText reads its empty view later,
        // so mListView must be set here before that method is used.
        mListView.setAdapter(mAdapter);

        // Set OnItemClickListener so we can be notified on item clicks
        mListView.setOnItemClickListener(this);


        FloatingActionButton undo = (FloatingActionButton) view.findViewById(R.id.undo);

        undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        try {

                                            // getLastStatus is read here, not getCurrentStatus; a
                                            // null status makes the tap do nothing at all.
                                            Stato status = AppEnv.i(getActivity()).getRouletteManager().getLastStatus();

                                            if (status != null) {

                                                // Undo is allowed only when a last number exists
                                                // (not -1) and no chips are on the table. For
                                                // example, a last number of 17 with 0 chips placed
                                                // is undone; the same number with 2 chips placed
                                                // falls to the message branch.
                                                if (status.getUltimo_numero_inserito() != -1 && status.getPezzi_puntati_sul_tavolo() == 0) {


                                                    // With an empty list undo is skipped silently, even
                                                    // when the status would allow it.
                                                    if (mAdapter.getCount() > 0) {

                                                        AppEnv.i(getActivity()).getRouletteManager().undoNumero(status.getUltimo_numero_inserito());
                                                        mAdapter.notifyDataSetChanged();
                                                    }
                                                } else {

                                                    if (mAdapter.getCount() > 0) {

                                                        Toast.makeText(getContext(), getResources().getString(R.string.msg_no_undo), Toast.LENGTH_LONG).show();
                                                    }

                                                }

                                            }
                                        } catch (Throwable e) {

                                            // Any failure in the manager or the adapter ends here
                                            // with the second undo message, not the first.
                                            Toast.makeText(getContext(), getResources().getString(R.string.msg_no_undo2), Toast.LENGTH_LONG).show();

                                        }
                                    }
                                }
        );

        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {

                                       // A pending game change takes priority: when verifyEndGame
                                       // opens a next-game or end-game dialog, it returns true and
                                       // the number selector is not shown for this tap.
                                       if (verifyEndGame())
                                           return;

                                       showNumberSelector();

                                   }
                               }


        );


        //Carico ads
        final prefAPP pref = prefAPP.getInstance();
        final WebView webView = (WebView) view.findViewById(R.id.webview);
        final Button btnclose = (Button) view.findViewById(R.id.btnclose);
        // The flag is read only while the view is being built. A change made later by
        // verifyEndGame or by the close button has no effect on an ad until the next onCreateView.
        if (pref.getADS() == 1) {


            WebSettings webSettings = webView.getSettings();
            // The ad content is loaded from the stored string as inline HTML with JavaScript
            // turned on, not from a URL.
            webSettings.setJavaScriptEnabled(true);

            webView.loadData(pref.getADS_Content(), "text/html", "UTF-8");


            // Keeps the close button drawn above the WebView so it can still be tapped over the
            // ad.
            btnclose.bringToFront();

        } else {
            webView.setVisibility(View.INVISIBLE);
            btnclose.setVisibility(View.INVISIBLE);

        }


        btnclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Closing switches the ads off, clears the loaded content and hides both views.
                pref.setADS(0);
                // Loading an empty string replaces the page, so a hidden ad does not keep showing
                // its last content.
                webView.loadData("", "text/html", "UTF-8");
                webView.setVisibility(View.INVISIBLE);
                btnclose.setVisibility(View.INVISIBLE);


            }
        });


        // The close button stays visible only when there is ad content and the release is not
        // Android 1 to 4 (1.x, so that 10 and later keep it).
        if (!pref.getADS_Content().equals("") && !pref.getADS_Content().isEmpty()) {


            if (Build.VERSION.RELEASE.startsWith("1.") ||
                    Build.VERSION.RELEASE.startsWith("2") ||
                    Build.VERSION.RELEASE.startsWith("3") ||
                    Build.VERSION.RELEASE.startsWith("4")
                    ) {

                btnclose.setVisibility(View.INVISIBLE);
            }
        } else {
            btnclose.setVisibility(View.INVISIBLE);

        }


        return view;
    }


    /**
     * Guards against the null pager and tab layout left by the empty constructor.
     * setScrollPosition moves the tab indicator and updates the selected tab, and setCurrentItem
     * switches the visible page.
     */
    public void SelectTab(int position) {
        if (tabLayout != null && viewPager != null) {
            tabLayout.setScrollPosition(position, 0f, true);
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != mListener) {
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item has been selected.
            mListener.onFragmentInteraction(DummyContent.ITEMS.get(position).id);
        }
    }

    /**
     * The default content for this Fragment has a TextView that is shown when
     * the list is empty. If you would like to change the text, call this method
     * to supply the text it should use.
     */
    public void setEmptyText(CharSequence emptyText) {
        // Depends on onCreateView having set mListView. A non-TextView empty view is left
        // unchanged.
        View emptyView = mListView.getEmptyView();

        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }


    // permette all'utente di inserire il numero uscito dalla roulette
    // il numero è passato al roulette manager che ritorna il nuovo stato; se ci sono numeri da giocare viene mostrata la scheda con il prossimo numero da giocare.
    public void showNumberSelector() {


        try {


            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

            // Inflated with a null root because AlertDialog.Builder.setView attaches the view
            // itself.
            final View dialogView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_select_uscita_editview, null);


            final EditText numberPicker = (EditText) dialogView.findViewById(R.id.numberPicker);


            final Button start = (Button) dialogView.findViewById(R.id.btn_start);


            alertDialogBuilder.setView(dialogView);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            // The dialog is shown before the button listener is attached. Clicks are handled later
            // on the UI thread, so the listener is in place before any tap reaches it.
            alertDialog.show();

            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // findViewById returns null when the layout lacks that id, so this guard
                        // shows the same message instead of failing on getText.
                        if (numberPicker == null) {

                            Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();

                            return;
                        }

                        String valore = numberPicker.getText().toString();
                        if (valore.trim().isEmpty()) {

                            Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();

                            return;
                        }

                        // Text that is not an integer, such as "abc", makes parseInt throw, and
                        // the catch below shows the insert-number message with the dialog still
                        // open.
                        int selectedNumber = Integer.parseInt(valore);


                        // Only values above 36 are rejected here; for example "37" is refused and
                        // the dialog stays open, while "0" and negative values pass on to
                        // nuovoNumero unchanged.
                        if (selectedNumber > 0) {

                            if (selectedNumber > 36) {


                                Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();

                                return;
                            }
                        }

                        // The dialog closes only after the manager has accepted the number and the
                        // list has been refreshed, so a failure in nuovoNumero leaves it open for
                        // another try.
                        Stato stato = AppEnv.i(getActivity()).getRouletteManager().nuovoNumero(selectedNumber);
                        mAdapter.notifyDataSetChanged();
                        alertDialog.dismiss();

                        // When the new status has numbers to play, the pager moves to page 1
                        // unless it is already there.
                        if (null != stato && !stato.getNumeri_da_giocare().isEmpty() && viewPager.getCurrentItem() != 1) {

                            tabLayout.setScrollPosition(1, 0f, true);
                            viewPager.setCurrentItem(1);
                        }

                        // The result is ignored here, since any next-game or end-game dialog it
                        // needs is opened inside verifyEndGame itself.
                        verifyEndGame();

                    } catch (Throwable ex) {

                        Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();

                    }

                }
            });


        } catch (Throwable ex) {

            // Catches failures while building or showing the dialog, for example when getContext()
            // is null because the fragment is detached.
            Toast.makeText(getContext(), getResources().getString(R.string.msg_insert_number_setting), Toast.LENGTH_LONG).show();

        }
    }

    //notifica ogni modifica dello stato della partita come un nuovo colpo giocato, una vincita, una perdita, limite ecc
    public void notifyGameStatus(String statusMsg) {


        // LENGTH_INDEFINITE keeps the message on screen until the Dismiss action is tapped or a
        // later Snackbar replaces it.
        final Snackbar snackbar = Snackbar
                .make(coordinatorLayout, statusMsg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.setActionTextColor(Color.rgb(255, 216, 12));

        // Changing background and message text color
        View sbView = snackbar.getView();
        // Only the background and text colours are changed. The text view is found by the design
        // library's R.id.snackbar_text id inside the Snackbar view.
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        snackbar.show();


    }


    //notifica che la prossima partita è iniziata
    private void showNextGame(String statusMsg) {

        try {

            // The checks below are separate ifs, not else-ifs, so a later matching prefix
            // overwrites an earlier message. A statusMsg that matches none of them leaves the
            // dialog body empty.
            String message = "";

            Stato status = AppEnv.i(getActivity()).getRouletteManager().getCurrentStatus();

            if (statusMsg.equals("WIN")) {

                // The net gain is winnings minus losses. For example 10 won and 4 lost gives " +6
                // chips.".
                message = getResources().getString(R.string.msg_game_win) + " +" + (status.getPezzi_vinti() - status.getPezzi_persi()) + " chips.";

            }

            if (statusMsg.indexOf("LIMITE_PEZZI", 0) == 0) {

                // replace swaps every occurrence of the prefix for a space, so a message
                // "LIMITE_PEZZIX" yields " X", and a "." is added after it.
                String numbers = statusMsg.replace("LIMITE_PEZZI", " ");
                message = getResources().getString(R.string.msg_game_lost) + " -" + status.getPezzi_persi() + " chips.\n" +
                        getResources().getString(R.string.msg_chips_limit) + numbers + ".";
            }

            // "LIMITE_GIOCATE_LOST" also starts with "LIMITE_GIOCATE", so the inner check is what
            // tells the lost case apart from the other case.
            if (statusMsg.indexOf("LIMITE_GIOCATE", 0) == 0) {
                if (statusMsg.indexOf("LIMITE_GIOCATE_LOST", 0) == 0) {
                    String numbers = statusMsg.replace("LIMITE_GIOCATE_LOST", " ");
                    message = getResources().getString(R.string.msg_game_lost) + " -" + status.getPezzi_persi() + " chips.\n" +
                            getResources().getString(R.string.msg_game_limit_lost) + numbers + ".";
                } else {
                    // In this branch only "LIMITE_GIOCATE_NULL" is stripped. Any other suffix
                    // after "LIMITE_GIOCATE" keeps the prefix text in the message.
                    String numbers = statusMsg.replace("LIMITE_GIOCATE_NULL", " ");
                    message = getResources().getString(R.string.msg_game_null) + "\n" +
                            getResources().getString(R.string.msg_game_limit_null) + numbers + ".";
                }
            }
            if (statusMsg.indexOf("PARTITA_NULLA", 0) == 0) {
                // Here the prefix is removed with an empty string, not a space, because
                // verifyEndGame already built the full text after it.
                message = statusMsg.replace("PARTITA_NULLA", "");

            }

            AlertDialog.Builder alertDialogBuilder;
            AlertDialog alertDialog;
            alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(getResources().getString(R.string.title_resoconto));
            // Not cancelable, so the only way out is OK, which restarts the game through the
            // manager.
            alertDialogBuilder.setMessage(message)
                    .setCancelable(false)

                    .setPositiveButton(getResources().getString(R.string.msg_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {


                            //Prosegui la prossima parita
                            AppEnv.i(getContext()).getRouletteManager().restart();
                            mAdapter.notifyDataSetChanged();


                            dialog.dismiss();
                            return;


                        }
                    })

            ;

            alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            // Runs right after show, not when OK is tapped, so page 3 is selected while the dialog
            // is still open. Any exception in this method is swallowed and no dialog appears.
            SelectTab(3);

        } catch (Throwable ex) {

        }
    }


    // notifica che la partita è finita e chiede all'utente se vuole ricominciare o uscire
    private void showEndGame(String statusMsg) {

        try {

            String message = "";

            Stato status = AppEnv.i(getActivity()).getRouletteManager().getCurrentStatus();


            // Builds the same messages as showNextGame, but each branch has a fallback without
            // chip counts for the case where the current status is null.
            if (statusMsg.equals("WIN")) {
                if (status != null) {
                    message = getResources().getString(R.string.msg_game_win) + " +" + (status.getPezzi_vinti() - status.getPezzi_persi()) + " chips.";
                } else {
                    message = getResources().getString(R.string.msg_game_win);

                }
            }
            if (statusMsg.indexOf("LIMITE_PEZZI", 0) == 0) {

                String numbers = statusMsg.replace("LIMITE_PEZZI", " ");
                if (status != null) {
                    message = getResources().getString(R.string.msg_game_lost) + " -" + status.getPezzi_persi() + " chips.\n" +
                            getResources().getString(R.string.msg_chips_limit) + numbers + ".";
                } else {
                    message = getResources().getString(R.string.msg_game_lost) + "\n" +
                            getResources().getString(R.string.msg_chips_limit) + numbers + ".";
                }
            }
            if (statusMsg.indexOf("LIMITE_GIOCATE", 0) == 0) {
                if (statusMsg.indexOf("LIMITE_GIOCATE_LOST", 0) == 0) {
                    String numbers = statusMsg.replace("LIMITE_GIOCATE_LOST", " ");
                    if (status != null) {
                        message = getResources().getString(R.string.msg_game_lost) + " -" + status.getPezzi_persi() + " chips.\n" +
                                getResources().getString(R.string.msg_game_limit_lost) + numbers + ".";
                    } else {
                        message = getResources().getString(R.string.msg_game_lost) + "\n" +
                                getResources().getString(R.string.msg_game_limit_lost) + numbers + ".";

                    }
                } else {
                    String numbers = statusMsg.replace("LIMITE_GIOCATE_NULL", " ");
                    message = getResources().getString(R.string.msg_game_null) + "\n" +
                            getResources().getString(R.string.msg_game_limit_null) + numbers + ".";
                }
            }
            if (statusMsg.indexOf("PARTITA_NULLA", 0) == 0) {
                message = statusMsg.replace("PARTITA_NULLA", "");

            }


            AlertDialog.Builder alertDialogBuilder;
            AlertDialog alertDialog;
            alertDialogBuilder = new AlertDialog.Builder(getActivity());

            // With a status, the end notice and the total game count in parentheses are added
            // after the result. Without one, the result text is replaced entirely by the end
            // notice and the exit question.
            if (status != null) {
                message += "\n" + getResources().getString(R.string.msg_game_limit_end) + " (" + status.getPartite_totali() + ").\n" + getResources().getString(R.string.msg_exit_game2);
            } else {
                message = getResources().getString(R.string.msg_game_limit_end) + ".\n" + getResources().getString(R.string.msg_exit_game2);
            }


            alertDialogBuilder.setTitle(getResources().getString(R.string.title_uscita));
            alertDialogBuilder.setMessage(message)
                    .setCancelable(false)

                    .setPositiveButton(getResources().getString(R.string.msg_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            //Uscita Applicazione

                            getActivity().finish();

                            // The positive button ends the activity with finish(); dismissing
                            // afterwards closes the dialog itself.
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.msg_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            //Prosegui la prossima parita
                            AppEnv.i(getContext()).getRouletteManager().restart();
                            // The negative button starts the next game through restart() instead
                            // of exiting, then refreshes the list.
                            mAdapter.notifyDataSetChanged();


                            dialog.dismiss();


                        }
                    })

            ;

            alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            // As in showNextGame, page 3 is selected straight away, and any failure is swallowed
            // without a dialog.
            SelectTab(3);

        } catch (Throwable ex) {

        }
    }


    // verifica che ci sia un cambio di partita o l'avvicinarsi del termine del gioco

    private boolean verifyEndGame() {

        // Returns true whenever a next-game or end-game dialog was requested. It returns false
        // when there is no game change or when the check itself throws.
        try {

            Stato status = AppEnv.i(getActivity()).getRouletteManager().getCurrentStatus();

            // Only a status with the game-change flag set leads to a dialog.
            if (status != null && status.isFlag_cambio_partita()) {


                // dopo due partite giocate si abilitano gli ads
                if (status.getPartite_giocate() == 2) {

                    // Set when the game count is exactly 2 at a game change, so later game changes
                    // leave the flag as it is.
                    prefAPP.getInstance().setADS(1);

                }

                //Non siamo ancora arrivati alla fine del gioco definita dai parametri
                if (status.getPartite_giocate() < status.getPartite_totali()) {

                    // For example, 2 games played out of 5 opens the next-game dialog. For a null
                    // game the message is built here as "PARTITA_NULLA" plus the null-game text
                    // and the start shot, and showNextGame strips the prefix. Otherwise the status
                    // message passes through unchanged.
                    showNextGame(status.getCodice() == Stato.PARTITA_NULLA ?
                            "PARTITA_NULLA" + this.getResources().getString(R.string.msg_game_null) + "\n" + this.getResources().getString(R.string.msg_game_start) + " (" + status.getInizia_puntare_colpo() + ")."
                            : status.getMessaggio());

                    return true;

                } else {

                    // Reached when games played equal or exceed the total, for example 3 of 3. The
                    // end-game dialog then offers exit or restart.
                    showEndGame(status.getCodice() == Stato.PARTITA_NULLA ?
                            "PARTITA_NULLA" + this.getResources().getString(R.string.msg_game_null) + "\n" + this.getResources().getString(R.string.msg_game_start) + " (" + status.getInizia_puntare_colpo() + ")."
                            : status.getMessaggio());
                    return true;
                }


            } else {
                //se non c'è uno stato corrente si usa l'ultimo stato
                if (status == null)
                    status = AppEnv.i(getActivity()).getRouletteManager().getLastStatus();
                // Uses the last status only when no current status exists. If a current status was
                // present without the flag, this check sees that same status, fails, and the
                // method returns false.
                if (status != null && status.isFlag_cambio_partita()) {
                    // The fallback path opens only the end-game dialog; no next-game dialog is
                    // shown from the last status.
                    if (status.getPartite_giocate() >= status.getPartite_totali()) {

                        showEndGame(status.getCodice() == Stato.PARTITA_NULLA ?
                                "PARTITA_NULLA" + this.getResources().getString(R.string.msg_game_null) + "\n" + this.getResources().getString(R.string.msg_game_start) + " (" + status.getInizia_puntare_colpo() + ")."
                                : status.getMessaggio());


                        return true;
                    }
                }
            }

        } catch (Throwable ex) {


            // Any error while reading the status or building the message counts as no game change,
            // so the add button goes on to open the number selector.
            return false;

        }
        return false;
    }

    /**
     * Callback interface used to communicate an item selection in this
     * fragment to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called from onItemClick with the id of the item at the tapped position, when a listener
         * is set.
         */
        public void onFragmentInteraction(String id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {


            // mAdapter is null until onCreate has run, so a visibility hint arriving earlier only
            // reaches the superclass. Otherwise the list is redrawn each time the page becomes
            // visible.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

        }

        super.setUserVisibleHint(isVisibleToUser);
    }
}

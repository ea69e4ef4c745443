/*
 * Shows the statistics of the roulette manager's last status, read once when the view is created.
 * It covers numbers drawn, stakes, games won, lost and null, chips and balance. It also shows the
 * same closable HTML banner as the bets screen, controlled by the same prefAPP flag. Nothing
 * refreshes the figures later, so they update only when the view is rebuilt.
 */
package fabb.it.winroulette.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import fabb.it.winroulette.AppEnv;
import fabb.it.winroulette.R;
import fabb.it.winroulette.engine.Stato;
import fabb.it.winroulette.utils.prefAPP;

/**
 * Has no state of its own. All values are read from AppEnv and prefAPP in onCreateView.
 */
public class ReportFragment extends Fragment {

    public static ReportFragment newInstance() {
        ReportFragment fragment = new ReportFragment();
        return fragment;
    }
    public ReportFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);

        // Uses the last status, not the current one. If there is none, every text view keeps its
        // layout default.
        Stato status=AppEnv.i(getActivity()).getRouletteManager().getLastStatus();
        if (status!=null){
            TextView num_estratti=(TextView)view.findViewById(R.id.num_estratti);
            num_estratti.setText(String.valueOf(status.getNumeri_estratti()));

            TextView max_puntata=(TextView)view.findViewById(R.id.max_puntata);
            // The maximum bet is shown as 0 whenever the maximum exposure is 0, whatever the
            // stored maximum bet is.
            if (status.getMax_esposizione()==0){
                max_puntata.setText("0");
            }else{
                max_puntata.setText(String.valueOf(status.getMax_puntata()));
            }

            TextView max_esposizione=(TextView)view.findViewById(R.id.max_esposizione);
            max_esposizione.setText(String.valueOf(status.getMax_esposizione()));

            TextView colpi_partita=(TextView)view.findViewById(R.id.colpi_partita);
            colpi_partita.setText(String.valueOf(status.getColpi_partita()));

            TextView partite_giocate=(TextView)view.findViewById(R.id.partite_giocate);
            partite_giocate.setText(String.valueOf(status.getPartite_giocate()));

            TextView vinte=(TextView)view.findViewById(R.id.vinte);
            vinte.setText(String.valueOf(status.getPartite_vinte()));

            TextView perse=(TextView)view.findViewById(R.id.perse);
            perse.setText(String.valueOf(status.getPartite_perse()));

            TextView nulle=(TextView)view.findViewById(R.id.nulle);
            nulle.setText(String.valueOf(status.getPartite_nulle()));

            TextView pezzi_vinti=(TextView)view.findViewById(R.id.pezzi_vinti);
            pezzi_vinti.setText(String.valueOf(status.getPezzi_vinti_totali()));

            TextView pezzi_persi=(TextView)view.findViewById(R.id.pezzi_persi);
            pezzi_persi.setText(String.valueOf(status.getPezzi_persi_totali()));

            TextView saldo=(TextView)view.findViewById(R.id.saldo);
            // A zero or positive balance gets a plus sign and green text. For example, 15 shows as
            // +15, and -7 shows as -7 in red.
            if (status.getSaldo()>=0){
                saldo.setText("+"+String.valueOf(status.getSaldo()));
                saldo.setTextColor(Color.rgb(55, 169, 87));
            }else{
                saldo.setText(String.valueOf(status.getSaldo()));
                saldo.setTextColor(Color.rgb(156, 7, 43));
            }

            TextView pezzipunttav=(TextView)view.findViewById(R.id.pezzipunttav);
            pezzipunttav.setText(String.valueOf(status.getPezzi_puntati_sul_tavolo()));

            TextView pezzipuntpar=(TextView)view.findViewById(R.id.pezzipuntpar);
            pezzipuntpar.setText(String.valueOf(status.getPezzi_puntati_partita()));

            TextView puntata=(TextView)view.findViewById(R.id.puntata);
            // With no chips on the table, the bet is shown as 0 even if a bet value is stored.
            if (status.getPezzi_puntati_sul_tavolo()==0) {
                puntata.setText("0");
            }else{
                puntata.setText(String.valueOf(status.getPuntata()));
            }

            // The division only runs when the bet is non-zero. For example, 18 chips at 3 each
            // shows 6 numbers. Otherwise the field keeps its layout text.
            if (status.getPuntata()!=0) {
                TextView numeri_puntati = (TextView) view.findViewById(R.id.numeri_puntati);
                numeri_puntati.setText(String.valueOf(status.getPezzi_puntati_sul_tavolo() / status.getPuntata()));
            }
        }

        final prefAPP pref= prefAPP.getInstance();
        final WebView adsView=(WebView)view.findViewById(R.id.webview);
        final Button btnclose=(Button)view.findViewById(R.id.btnclose);
        // Flag 1 loads the banner HTML with JavaScript on and keeps the close button on top. Any
        // other value hides both views.
        if (pref.getADS()==1){
            adsView.getSettings().setJavaScriptEnabled(true);
            adsView.loadData(pref.getADS_Content(), "text/html", "UTF-8");
            btnclose.bringToFront();
        }else{
            adsView.setVisibility(View.INVISIBLE);
            btnclose.setVisibility(View.INVISIBLE);
        }
        // Closing clears the flag, so later views skip the banner, and it blanks the WebView.
        btnclose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pref.setADS(0);
                adsView.loadData("", "text/html", "UTF-8");
                adsView.setVisibility(View.INVISIBLE);
                btnclose.setVisibility(View.INVISIBLE);
            }
        });
        // The close button is hidden when there is no content, or on Android releases whose
        // version string starts with 1 to 4.
        if (pref.getADS_Content()=="" || pref.getADS_Content().isEmpty()) {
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

        return view;
    }

}

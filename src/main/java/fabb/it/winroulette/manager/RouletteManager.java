/*
 * Holds the drawn numbers newest first, the engine that turns each draw into a Stato, and the
 * latest state for the list fragments. nuovoNumero and undoNumero update the list, lazily build
 * the engine from saved preferences through loadRouletteEngine, and store the engine's result as
 * both current and last state. restart clears the numbers and current state but keeps the engine
 * and raises per-list dirty flags, which a fragment checks with mustClearDoppi and acknowledges
 * with clearedDoppi, and likewise for giocate. reset instead drops the engine, so the next draw
 * rebuilds it from the settings saved at that time.
 */
package fabb.it.winroulette.manager;

import android.content.Context;

import fabb.it.winroulette.AppEnv;
import fabb.it.winroulette.datamodel.RouletteNumber;
import fabb.it.winroulette.engine.Settings;
import fabb.it.winroulette.engine.Stato;
import fabb.it.winroulette.engine.Winroulette;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Roulette manager: tiene i numeri usciti, lo stato corrente e il motore di calcolo
 *
 */
public class RouletteManager {



    Stato currentStatus;
    Stato lastStatus;

    private Context context;


    List<RouletteNumber> rouletteNumbers;



    Winroulette winroulette;

    /**
     * Set only by restart and cleared only through clearedGiocate or clearedDoppi, so each list is
     * emptied once after a restart.
     */
    boolean giocateDirty;
    boolean doppiDirty;


    public boolean  mustClearGiocate() {
         return giocateDirty;
    }

    public void clearedGiocate() {
        giocateDirty = false;
    }


    public boolean  mustClearDoppi() {
        return doppiDirty;
    }

    public void clearedDoppi() {
        doppiDirty = false;
    }



    public Stato getLastStatus() { return  lastStatus; }

    public RouletteManager(Context context) {
        this.context = context;
        rouletteNumbers = new ArrayList<RouletteNumber>();

    }


    public Stato nuovoNumero(int numero) {

        // Index 0 keeps the newest number first: drawing 7 and then 12 gives [12, 7].
        rouletteNumbers.add(0, new RouletteNumber(numero));



        loadRouletteEngine();


        currentStatus = winroulette.addNumber(numero);

        lastStatus = currentStatus;


        return currentStatus;


    }



    public Stato undoNumero(int numero) {

        // Drops the newest entry; on an empty list ArrayList throws IndexOutOfBoundsException
        // before the engine is touched.
        rouletteNumbers.remove(0);

        loadRouletteEngine();


        currentStatus = winroulette.removeNumber(numero);

        lastStatus = currentStatus;

        return  currentStatus;


    }


    public void reset() {

        currentStatus = null;
        lastStatus = null;
        winroulette = null;
        rouletteNumbers = new ArrayList<RouletteNumber>();

    }


    public void restart() {
         // segna gli adapter da svuotare e azzera lo stato, mantenendo il motore
        giocateDirty = true;
        doppiDirty = true;

        currentStatus = null;

        rouletteNumbers.clear();
    }


    public Stato getCurrentStatus() {
        return  currentStatus;
    }








    public Winroulette loadRouletteEngine() {

            // Preferences are read only when the engine is built, so changed settings take effect
            // after reset, not after restart.
            if (winroulette == null) {

                Settings s = new Settings();

                s.setNumero_partite( AppEnv.i(context).getIntPref("ngame","5"));
                s.setCartelle_in_gioco(AppEnv.i(context).getIntPref("ngamefolder","15"));
                s.setGioca_doppioni(AppEnv.i(context).getBoolPref("useduplicate", false));
                s.setValore_minimo_pezzi_vincita(AppEnv.i(context).getIntPref("minpiecewin", "1"));
                s.setPezzi_abbandono_partita(AppEnv.i(context).getIntPref("minpiecelose", "200"));
                s.setInizia_a_puntare_dal_colpo(AppEnv.i(context).getIntPref("startgameat", "1"));
                s.setFlag_inizia_a_puntare_dal_colpo(AppEnv.i(context).getBoolPref("startgameatflag", true));
                s.setTermina_la_partita_al_colpo(AppEnv.i(context).getIntPref("endgameat","15"));
                s.setFlag_termina_la_partita_al_colpo(AppEnv.i(context).getBoolPref("endgameatflag", false));
                s.setFlag_suoni(AppEnv.i(context).getBoolPref("soundflag",false));


                winroulette = new Winroulette(s);






            }

        return winroulette;

    }



    public List<RouletteNumber> getRouletteNumbers() {
        return  rouletteNumbers;
    }




}

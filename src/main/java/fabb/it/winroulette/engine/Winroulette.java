package fabb.it.winroulette.engine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a sequence of roulette draws into bets. The numbers still missing from nearly complete
 * lines of the cartelle in Strangle.matrix are played. The stake is raised so a hit still clears a
 * minimum profit. Each game closes on a hit, on the pezzi_abbandono_partita limit or on the
 * termina_la_partita_al_colpo limit.
 */
public class Winroulette {

    // counter partite
    int partita = 0;
    // counter puntate sul tavolo
    int pezzi_puntati = 0;
    // contatore totale pezzi puntati
    int totale_pezzi_puntati = 0;
    // counter puntate a partita
    int pezzi_puntati_partita = 0;
    // pezzi nella partita
    int pezzi_vinti = 0;
    int pezzi_persi = 0;
    // pezzi nella sessione
    int pezzi_vinti_totali = 0;
    int pezzi_persi_totali = 0;
    // partite statistiche
    int partite_vinte = 0;
    int partite_perse = 0;
    int partite_nulle = 0;
    //
    int passi = 0;
    int puntata = 1;
    int max_puntata = 0;
    int max_esposizione =0;
    //
    int num_estratti = 0;
    /**
     * -1 means no number drawn in this game; removeNumber sets it back to -1 when estratti
     * empties.
     */
    int ultimo_numero_uscito = -1;
    //
    boolean RESET_PARTITA = false;
    boolean INIZIA_DAL_COLPO = false;
    // settings
    Settings settings;
    // estratti, giocate e doppioni
    List estratti, giocate, doppioni;
    //


    public Winroulette(Settings settings) {
        this.settings = settings;
        this.estratti = new ArrayList();
        this.giocate = new ArrayList();
        this.doppioni = new ArrayList();
    }

    /**
     * Main applicazione.
     * @param args
     */
    public static void main(String[] args) {
        Settings settings = new Settings();
        settings.setGioca_doppioni(false);
        settings.setCartelle_in_gioco(15);
        settings.setPezzi_abbandono_partita(100);
        settings.setNumero_partite(3);
        settings.setValore_minimo_pezzi_vincita(30);

        Winroulette roulette = new Winroulette(settings);

        int[] ns = {17, 1, 35, 34, 6, 16};

        for (int i = 0; i < ns.length; i++) {
            System.out.println("STEP " + i + " n: " + ns[i] + " ------------------------");
            Stato s = roulette.addNumber(ns[i]);
            System.out.println(s.toString());
        }
    }

    /**
     * console.
     */
    private static void console() {
        // init io
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(System.in));

            // init engine
            Settings settings = new Settings();
            Winroulette roulette = new Winroulette(settings);

            // loop
            Stato stato = null;
            // Any line other than q must parse as an int. At end of input readLine returns null
            // and parseInt throws NumberFormatException, which this method does not catch.
            while (true) {
                System.out.print("Numero : ");
                String line = reader.readLine();
                int num = 0;
                if("q".equals(line)) {
                    System.out.println("Exit!");
                    // System.exit does not return, so the finally block never closes the reader on
                    // this path.
                    System.exit(0);
                }
                else{
                    num = Integer.parseInt(line);
                }

                stato = roulette.addNumber(num);
                System.out.println(stato);
                System.out.println(roulette.toString());
                System.out.println("-----------\n");
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            // close quiet
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Aggiunge un numero alla sequenza di gioco.
     *
     * @param n numero estratto da aggiungere
     * @return
     */
    public Stato addNumber(int n) {
        /*
         ritorna un codice di uscita:
             0:  nessuna giocata (prosegui a giocare)
             1:  ok partita vinta (aggiungi al saldo PEZZI_VINTI)
            -2:  partita persa (raggiunto il numero di pezzi totale)
            -3:  partita persa (raggiunto il numero massimo di estrazioni)
         */
        // init
        Stato stato = new Stato() ;

        // registra ultimo numero uscito
        ultimo_numero_uscito = n;

        // flag reset partita
        if(RESET_PARTITA) {
            // A close (hit, stake limit or draw limit) clears lists and stake only at the start of
            // the next call. The closing Stato is therefore still filled from that game's estratti
            // and giocate. Closing paths also skip passi++, so passi counts draws before the
            // current one.
            azzeraPartita();
            // flag
            RESET_PARTITA = false;
        }

        // increase numeri estratti
        num_estratti++;

        // set flag avviso inizia a puntare dal colpo
        // prima del cambio di numero
        if(settings.flag_inizia_a_puntare_dal_colpo) {
            if(passi+1 < settings.inizia_a_puntare_dal_colpo) {
                INIZIA_DAL_COLPO = true;
            }
        }

        // 0: controlla se il numero di partite ha raggiunto lo stop
        if(partita >= settings.getNumero_partite()) {
            // partite finite
            stato.setPartiteEsaurite();
            // Once numero_partite games are closed, every draw returns here. ultimo_numero_uscito
            // and num_estratti have still been updated above.
            return stato;
        }
        // 1: verifica se il numero n è contenuto nelle giocate
        if(giocate.contains(n)) {
            // aggiungi agli estratti
            estratti.add(n);
            // flag segnala se ha scelto di iniziare a giocare da un colpo successivo
            // e sono ancora sotto al colpo a partire dal quale si può giocare
            if(settings.isFlag_inizia_a_puntare_dal_colpo() &&
                    (passi + 1) < settings.getInizia_a_puntare_dal_colpo()) {
                // segnala avviso ma non controlla punteggio cartelle
                stato.setFlag_cambio_partita(true);
                // Before the first betting draw a hit is not a win. Without setPartitaVinta,
                // chiudiPartita records the game as nulla with code -4.
                stato.setInizia_puntare_colpo(settings.getInizia_a_puntare_dal_colpo());
            }else {
                // segnala la vittoria al giocatore
                stato.setPartitaVinta();
            }
            //azzera colpi e altri parametri di partita
            chiudiPartita(stato);
            //
            Stato stato_finale = fillStato(stato, n);
            // impostare reset giocate a prossimo colpo
            RESET_PARTITA = true;
            // increase partite giocate
            partita++;
            // rimpiazza il campo correttamente (post chiusura partita)
            stato_finale.setPartite_giocate(partita);
            // return stato
            return stato_finale;
        }
        // 2: verifica se il numero n è un termo doppio/ripetuto
        if(isDoppio(n)) {
            // aggiungi agli estratti
            estratti.add(n);
            // aggiungi ai doppioni
            doppioni.add(n);
            // gioca doppioni
            if(settings.isGioca_doppioni()) {
                // controlla sotto quale condizione giocare il doppio...
                if(giocate.size() > 0) {
                    // controlla se il numero già se contenuto nelle giocate...
                    if(!giocate.contains(n)) {
                        // aggiungi se non c'è
                        giocate.add(n);
                    }
                }
            }
        } else { // se il numero non è doppio...
            // aggiungi agli estratti
            estratti.add(n);
            // verifica se si trovano nuove giocate
            List<Integer> nuove_giocate = verificaGiocate(n);
            // aggiunge le nuove giocate solo se non supera il limite di abbandono della partita
            if(pezzi_puntati <= settings.getPezzi_abbandono_partita()) {
                // verifica se sono giocate contenute
                aggiungiGiocate(nuove_giocate);
            }
            // verifica se sono da giocare i doppioni
            aggiungiDoppioni();
        }
        // 3: controlla quando abbandonare (se ci sono le condizioni)
        if(pezzi_puntati >= settings.getPezzi_abbandono_partita()) {
            // abbandona la partita...

            stato.setRaggiuntoNumeroPezziAbbandono(settings.getPezzi_abbandono_partita());
            // azzera colpi e altri parametri di partita
            chiudiPartita(stato);
            // set stato
            Stato stato_finale = fillStato(stato, n);
            // impostare reset giocate a prossimo colpo
            RESET_PARTITA = true;
            // increase partite giocate
            partita++;
            // rimpiazza il campo correttamente (post chiusura partita)
            stato_finale.setPartite_giocate(partita);
            // ritorna lo stato
            return stato_finale;
        }else if( settings.isFlag_termina_la_partita_al_colpo() &&
                passi >= settings.getTermina_la_partita_al_colpo() -1) {
            // abbandona la partita per raggiunto limite numero estrazioni...
            stato.setRaggiuntoLimiteGiocatePerPartita(
                    settings.getTermina_la_partita_al_colpo(),
                    pezzi_puntati);
            // azzera colpi e altri parametri di partita
            chiudiPartita(stato);
            // set stato
            Stato stato_finale = fillStato(stato, n);
            // impostare reset giocate a prossimo colpo
            RESET_PARTITA = true;
            // increase partite giocate
            partita++;
            // rimpiazza il campo correttamente (post chiusura partita)
            stato_finale.setPartite_giocate(partita);
            // ritorna lo stato
            return stato_finale;
        }
        // mantieni la partita attiva...
        // set stato ok
        Stato stato_finale = fillStato(stato, n);
        // increase passi
        passi++;
        // ritorna lo stato ok
        return stato_finale;
    }


    /**
     * Rimuove l'ultimo numero inserito dalle giocate.
     */
    public Stato removeNumber(int num) {
        // Undoes the last draw of the current game. Only estratti, the last doppione if it equals
        // num, passi, num_estratti and ultimo_numero_uscito roll back; giocate, puntata and
        // pezzi_puntati stay. Needs at least one draw: remove(-1) on an empty estratti throws
        // IndexOutOfBoundsException.
        Stato stato = new Stato() ;

        // rimuovi numero estratto
        estratti.remove(estratti.size()-1);
        // rimuovi dai doppioni se veniva inserito un doppione
        if(doppioni.size() > 0 && Integer.parseInt(doppioni.get(doppioni.size()-1).toString())==num) {
            // A repeated number is appended to both lists, so the last doppione goes only when it
            // matches num.
            doppioni.remove(doppioni.size() - 1);
        }
        // decrease passi
        passi--;
        // decrease numeri estratti
        num_estratti--;
        //
        if(estratti.size()>=1) {
            ultimo_numero_uscito =
                    Integer.parseInt(estratti.get(estratti.size()-1).toString());
        } else {
            // No draws left in this game, same marker as before the first draw.
            ultimo_numero_uscito = -1;
        }

        // ritorna lo stato
        return fillStatoPre(stato, num);
    }


    @Override
    public String toString() {
        return "Winroulette{" +
                "estratti=" + estratti +
                ", giocate=" + giocate +
                ", doppi=" + doppioni +
                ", tot pezzi: " + totale_pezzi_puntati +
                ", vinti: " + pezzi_vinti +
                '}';
    }

    /**
     * Verifica se n è contenuto nella lista estratti.
     *
     * @param n numero da inserire
     * @return
     */
    private boolean isDoppio(int n) {
        // Only repeats within the current game count, since azzeraPartita replaces estratti at
        // each new game.
        return estratti.contains(n);
    }



    /**
     * Verifica un nuovo numero da aggiungere alle giocate controllando
     * se ci sono posizioni da completare nelle cartelle.
     *
     * @param n numero estratto
     */
    private List verificaGiocate(int n) {
        // init out list
        List guadagno = new ArrayList();
        // analizza tutte le matrici
        for(int i=0; i<settings.getCartelle_in_gioco(); i++) {
            // cartelle_in_gioco must not exceed the cartelle in Strangle.matrix. The result can
            // hold a number several times; aggiungiGiocate keeps one copy. n is already in
            // estratti here, so it counts as drawn.
            guadagno.addAll(analizzaMatrice(i));
        }

        // ritorna il guadagno
        return guadagno;
    }

    /**
     * Analizza una matrice.
     *
     * @param matrice
     */
    private List analizzaMatrice(int matrice) {
        // Each cartella is read as a 6x6 grid: 6 rows, 6 columns and 2 diagonals.
        List guadagno = new ArrayList();
        // analizza le righe
        for(int c=0; c<Strangle.LATO; c++) {
            guadagno.addAll(analizzaRiga(matrice, c));
        }
        // analizza le colonne
        for(int c=0; c<Strangle.LATO; c++) {
            guadagno.addAll(analizzaColonna(matrice, c));
        }
        // analizza le diagonali che attraversano la matrice
        guadagno.addAll(analizzaDiagonali(matrice));
        // ritorna il guadagno
        return guadagno;
    }


    /**
     * Analizza la riga.
     *
     * @param matrice
     * @param riga
     * @return
     */
    private List analizzaRiga(int matrice, int riga) {
        // Collects the row's undrawn cells. A complete row yields an empty list, and so does a row
        // missing more than two.
        List g = new ArrayList();
        for(int j=0; j<Strangle.LATO; j++) {
            int cella = Strangle.matrix[matrice][riga][j];
            if(!estratti.contains(cella)) {
                g.add(cella);
            }
        }
        // tiene la riga solo se mancano al massimo due numeri
        if(g.size() > 2) g.clear();
        // ritorna il guadagno
        return g;
    }

    /**
     * Analizza la colonna.
     * @param matrice
     * @param colonna
     * @return
     */
    private List analizzaColonna(int matrice, int colonna) {
        List g = new ArrayList();
        for(int i=0; i<Strangle.LATO; i++) {
            int cella = Strangle.matrix[matrice][i][colonna];
            if(!estratti.contains(cella)) {
                g.add(cella);
            }
        }
        // tiene la colonna solo se mancano al massimo due numeri
        if(g.size() > 2) g.clear();
        // ritorna il guadagno
        return g;
    }

    /**
     * Analizza le diagonali
     * @param matrice
     * @return
     */
    private List analizzaDiagonali(int matrice) {
        List g = new ArrayList();
        // diagonale
        for(int i=0; i<Strangle.LATO; i++) {
            // Main diagonal, cells [0][0] to [5][5].
            int cella = Strangle.matrix[matrice][i][i];
            if(!estratti.contains(cella)) {
                g.add(cella);
            }
        }
        // tiene la diagonale solo se mancano al massimo due numeri
        if(g.size() > 2) g.clear();
        // diagonale inversa
        List z = new ArrayList();
        for(int i=0; i<Strangle.LATO; i++) {
            // Anti-diagonal, e.g. i=0 reads [5][0] and i=5 reads [0][5].
            int cella = Strangle.matrix[matrice][Strangle.LATO-1-i][i];
            if(!estratti.contains(cella)) {
                z.add(cella);
            }
        }
        // tiene la diagonale solo se mancano al massimo due numeri
        if(z.size() > 2) z.clear();
        // somma
        g.addAll(z);
        // ritorna il guadagno
        return g;
    }

    /**
     * Aggiunge i doppioni alle giocate.
     */
    private void aggiungiDoppioni() {
        // Repeated numbers join the bets only with gioca_doppioni on and at least one bet already
        // placed.
        if(settings.isGioca_doppioni()) {
            // controlla sotto quale condizione giocare il doppio...
            if(giocate.size() > 0) {
                for(int i=0; i<doppioni.size(); i++) {
                    int n = (int)doppioni.get(i);
                    if(!giocate.contains(n)) {
                        giocate.add(n);
                    }
                }
            }
        }
    }

    /**
     * Aggiunge alle giocate le nuove posizioni.
     *
     * @param nuovegiocate
     */
    private void aggiungiGiocate(List nuovegiocate) {
        // aggiungo le nuove giocate
        for(int i=0; i<nuovegiocate.size(); i++) {
            // Each number is kept once, so the stake is giocate.size() times puntata with no
            // double counting.
            int n = (int)nuovegiocate.get(i);
            if(!giocate.contains(n)) {
                giocate.add(n);
            }
        }
    }

    /**
     * Chiude partita calcolando pezzi vinti e pezzi persi.
     */
    private void chiudiPartita(Stato stato) {

        // 1 caso SI INIZIA A PUNTARE DAL COLPO e non ci siamo ancora arrivati
        // 2 caso SI INIZIA A PUNTARE DAL COLPO e siamo al colpo
        // 3 caso NON SI INIZIA A PUNTARE DAL COLPO

        // competenza
        int pezzi_persi_adesso = 0;

        // Before the first betting draw nothing was staked, so the game closes with no loss.
        if(settings.isFlag_inizia_a_puntare_dal_colpo() &&
            passi + 1 < settings.getInizia_a_puntare_dal_colpo()) {
            // -> non modifichiamo nulla
            pezzi_persi_adesso = 0;
        }else if(settings.isFlag_inizia_a_puntare_dal_colpo()  &&
                (passi + 1) == settings.getInizia_a_puntare_dal_colpo()) {
                // On the first betting draw only this draw's stake counts, e.g. 5 numbers at
                // puntata 2 give 10 pieces lost.
                pezzi_puntati_partita = giocate.size() * puntata;
                pezzi_puntati = pezzi_puntati_partita;
                pezzi_persi_adesso = this.pezzi_puntati;
                totale_pezzi_puntati = totale_pezzi_puntati + pezzi_persi_adesso;
                pezzi_puntati = 0;
        } else {
            // chiudi qui la partita
            pezzi_persi_adesso = this.pezzi_puntati;
            // pezzi_puntati holds every stake of the game. It is saved for the report and then
            // zeroed.
            pezzi_puntati_partita = this.pezzi_puntati;
            totale_pezzi_puntati = totale_pezzi_puntati + this.pezzi_puntati;
            pezzi_puntati = 0;
        }

        // prepara il flag avviso per il player
        stato.setFlag_cambio_partita(true);

        // individua l'esito della partita
        int c = stato.getCodice();
        if(c == Stato.WIN) {
            // PARTITA VINTA
            // increase partite vinte
            partite_vinte++;
            // calcola vincita: puntata per il valore 36
            pezzi_vinti = puntata * 36;
            pezzi_persi = pezzi_persi_adesso;
        }
        else if(c == Stato.LIMITE_PEZZI) {
            // PARTITA PERSA
            // increase partite perse
            partite_perse++;
            pezzi_persi = pezzi_persi_adesso;
        }
        else if(c == Stato.LIMITE_GIOCATE) {
            // SFORATO NUMERO GIOCATE
            if(giocate.size() > 0 && pezzi_persi_adesso > 0) {
                // increase partite perse
                partite_perse++;
                // The draw limit is a loss only if bets were on the table and something was
                // staked. Otherwise it is a nulla and keeps code -3.
                pezzi_persi = pezzi_persi_adesso;
            }
            else {
                // partita nulla.
                partite_nulle++;
            }
        }
        // altri casi: partita persa o PARTITA 'NULLA'
        else {
            // Reached by codes other than 1, -2 and -3, such as a hit before the first betting
            // draw. Here passi is compared without +1.
            if(settings.isFlag_inizia_a_puntare_dal_colpo() &&
                    passi < settings.getInizia_a_puntare_dal_colpo()) {
                partite_nulle++;
                max_puntata = 0;
                // override stato/codice
                stato.setCodice(Stato.PARTITA_NULLA);
            }
            else if(giocate.size() > 0) {
                // increase partite perse
                partite_perse++;
            } else {
                // partita nulla.
                partite_nulle++;
                // switch partita nulla
                stato.setCodice(Stato.PARTITA_NULLA);
            }
            // registra i pezzi persi
            pezzi_persi = pezzi_persi_adesso;
        }

        // aggiorna saldo
        pezzi_vinti_totali = pezzi_vinti_totali + pezzi_vinti;
        // Only a win sets pezzi_vinti, and fillStato zeroes both fields after any non-zero code.
        // Each close therefore adds just this game's values.
        pezzi_persi_totali = pezzi_persi_totali + pezzi_persi;

    }

    /**
     * Imposta correttamente il load dello stato applicativo.
     *
     * @param stato
     * @param n
     */
    private Stato fillStato(Stato stato, int n) {
        // 1. impostazioni
        stato.setFlag_suoni(settings.isFlag_suoni());
        // report istanti partita
        // ambito pubblico
        stato.setPartita_numero(partita +1);
        stato.setPartite_totali(settings.numero_partite);
        // ambito locale
        stato.setColpi_partita(passi +1);
        // 2. informazioni puntate
        if(settings.isFlag_inizia_a_puntare_dal_colpo()) {
            // Stakes set here are for the next draw. With inizia_a_puntare_dal_colpo = 5 they
            // appear from draw 4 on; draws 1 to 3 show no bets and add nothing to pezzi_puntati.
            if( (passi+1) == settings.inizia_a_puntare_dal_colpo - 1) {
                stato.setNumeri_da_giocare(giocate);
                stato = impostaDoppioni(stato);
                stato = setPezziPuntati(stato);
            }
            else if( (passi+1) >= settings.inizia_a_puntare_dal_colpo) {
                stato.setNumeri_da_giocare(giocate);
                stato = impostaDoppioni(stato);
                stato = setPezziPuntati(stato);
            }
        }
        else {
            // Without a starting draw every draw stakes.
            stato.setNumeri_da_giocare(giocate);
            stato = impostaDoppioni(stato);
            stato = setPezziPuntati(stato);
        }
        // sistema correttamente il campo
        // per il report in caso di sconfitta partita
        if(stato.getCodice() == Stato.LIMITE_PEZZI || stato.getCodice() == Stato.LIMITE_GIOCATE) {
            // After a limit close, chiudiPartita zeroed pezzi_puntati and setPezziPuntati may have
            // added a stake again. The saved pezzi_puntati_partita holds the game's real total.
            stato.setPezzi_puntati_partita(pezzi_puntati_partita);
        } else{
            stato.setPezzi_puntati_partita(pezzi_puntati);
        }
        //
        if(stato.getPezzi_puntati_partita() > max_esposizione) {
            // aggiorna per report
            if(stato.getCodice() == Stato.LIMITE_PEZZI) {
                // pezzi_persi still holds this game's loss here; it is zeroed only further down.
                max_esposizione = pezzi_persi;
            } else {
                max_esposizione = stato.getPezzi_puntati_partita();
            }
        }

        // 2b. sistema il campo della partita in caso di vittoria
        if(stato.getCodice() == Stato.WIN)
            stato.setPezzi_puntati_partita(pezzi_puntati_partita);

        // 3. conteggiatori group
        stato.setNumeri_estratti_partita(estratti.size());
        // num_estratti counts every draw in the session. estratti.size() counts only the current
        // game, repeats included.
        stato.setNumeri_estratti(num_estratti);
        stato.setMax_puntata(max_puntata);
        stato.setMax_esposizione(max_esposizione);
        stato.setPartite_giocate(partita);
        stato.setPartite_vinte(partite_vinte);
        stato.setPartite_perse(partite_perse);
        stato.setPartite_nulle(partite_nulle);
        stato.setPezzi_vinti(pezzi_vinti);
        stato.setPezzi_persi(pezzi_persi);
        // report gara totali

        // reset vincite/perdite
        // resetta in stampa il report lvl partita
        if(stato.getCodice() != 0) {
            // Zeroed after a close is reported, so the next chiudiPartita does not add this game's
            // win or loss again.
            pezzi_vinti = 0;
            pezzi_persi = 0;
        }
        stato.setPezzi_vinti_totali(pezzi_vinti_totali);
        stato.setPezzi_persi_totali(pezzi_persi_totali);
        // Session balance, e.g. 72 won and 40 lost give 32.
        stato.setSaldo(pezzi_vinti_totali - pezzi_persi_totali);
        // UI
        stato.setUltimo_numero_inserito(ultimo_numero_uscito);
        // return stato completo
        return stato;
    }

    /**
     * Imposta correttamente il load dello stato applicativo.
     *
     * @param stato
     * @param n
     */
    private Stato fillStatoPre(Stato stato, int n) {
        // report istanti partita
        // ambito pubblico
        stato.setPartita_numero(partita +1);
        // Report after removeNumber. passi is already decremented and is used without +1; bets and
        // stakes are not recomputed.
        stato.setPartite_totali(settings.numero_partite);
        // ambito locale
        stato.setColpi_partita(passi);

        // 3. conteggiatori group
        stato.setNumeri_estratti_partita(estratti.size());
        stato.setNumeri_estratti(num_estratti);
        stato.setMax_puntata(max_puntata);
        stato.setMax_esposizione(max_esposizione);
        stato.setPartite_giocate(partita);
        stato.setPartite_vinte(partite_vinte);
        stato.setPartite_perse(partite_perse);
        stato.setPartite_nulle(partite_nulle);
        stato.setPezzi_vinti(pezzi_vinti);
        stato.setPezzi_persi(pezzi_persi);
        // report gara totali

        // reset vincite/perdite
        // resetta in stampa il report lvl partita
        if(stato.getCodice() != 0) {
            pezzi_vinti = 0;
            pezzi_persi = 0;
        }
        stato.setPezzi_vinti_totali(pezzi_vinti_totali);
        stato.setPezzi_persi_totali(pezzi_persi_totali);
        stato.setSaldo(pezzi_vinti_totali - pezzi_persi_totali);
        // UI
        stato.setUltimo_numero_inserito(ultimo_numero_uscito);
        // return stato completo
        return stato;
    }

    /**
     * Setta i pezzi puntati sul tavolo.
     *  A. pezzi puntati  da giocare nel turno e puntata corrente
     *  B. puntata da scegliere
     *
     * @param stato
     * @return
     */
    private Stato setPezziPuntati(Stato stato) {
        // calcola la puntata
        while(true) {
            // effettua nuovamente il calcolo se bisogna aumentare la puntata
            int guadagno = ( (puntata * 36) - (pezzi_puntati + (giocate.size()*puntata) ) );
            // controlla la soglia minima
            if(guadagno < settings.getValore_minimo_pezzi_vincita() ) {
                // Raises puntata until a hit returns at least valore_minimo_pezzi_vincita over
                // everything staked in the game plus this draw's stake. E.g. pezzi_puntati 20, 6
                // numbers, minimum 30: puntata 1 gives 36-26=10, puntata 2 gives 72-32=40. The
                // loop ends only while giocate holds fewer than 36 numbers. puntata never drops
                // within a game, and pezzi_puntati then grows by giocate.size() * puntata.
                puntata++;
            } else {
                break;
            }
        }
        // imposta la nuova puntata
        stato.setPuntata(puntata);
        // registra puntata massima raggiunta dal giocatore
        if(puntata > max_puntata) {
            // Kept across games. Only the pre-threshold nulla branch of chiudiPartita zeroes it.
            max_puntata = puntata;
        }
        // set pezzi giocati
        stato.setPezzi_puntati_sul_tavolo(giocate.size() * puntata);
        // incrementa quanto investito
        pezzi_puntati += (giocate.size() * puntata);
        // ritorna lo stato
        return stato;
    }

    /**
     * Imposta i doppioni da giocare.
     *
     * @param stato
     * @return
     */
    private Stato impostaDoppioni(Stato stato) {
        // Same rule as aggiungiDoppioni: doppioni are shown only with gioca_doppioni on and bets
        // present.
        if(settings.gioca_doppioni) {
            // controlla sotto quale condizione mostrare il doppio...
            if(giocate.size() > 0) {
                // imposta i doppi
                stato.setDoppioni(doppioni);
            }
        }
        return stato;
    }

    /**
     * Azzera i campi della partita.
     */
    private void azzeraPartita() {
        // resetta contatori partita
        pezzi_puntati = 0;
         // Clears only per-game state. partita, partite counters, session totals, max_puntata,
         // max_esposizione and num_estratti carry over.
         puntata = 1;
         passi = 0;
         estratti = new ArrayList();
         giocate = new ArrayList();
         doppioni = new ArrayList();
    }

}

package fabb.it.winroulette.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts draw steps for the session and the current game. addNumber only counts steps and returns
 * a new Stato with no bets filled. The line analysis below reads Strangle.matrix as Winroulette
 * does.
 */
public class Winroulette2 {

    // CONTATORI

    // contatore step generali
    int step = 0;
    // contatore colpi totali sommando tutte le partite
    int numeri_estratti = 0;
    //
    int max_puntata = 0;
    int max_esposizione = 0;

    // partite statistiche
    int partite = 0;
    int partite_vinte = 0;
    int partite_perse = 0;
    int partite_nulle = 0;
    // puntata nella sessione
    int pezzi_vinti = 0;
    int pezzi_persi = 0;
    int saldo = 0;
    // variabili di cambio partita
    // step da inizio partita
    int step_partita = 0;
    // valori salvati della partita
    int p_numero_partita = 0;
    int p_pezzi_puntati_sul_tavolo = 0;
    int p_pezzi_puntati_partita = 0;


    // settings
    Settings settings;
    // estratti, giocate e doppioni
    List estratti, giocate, doppioni;
    //


    public Winroulette2(Settings settings) {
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
            settings.setValore_minimo_pezzi_vincita(1);

            Winroulette2 roulette = new Winroulette2(settings);

            // Each number goes through addNumber, and the Stato it returns is printed.
            int[] ns = {17, 1, 35, 34, 3};

            for (int i = 0; i < ns.length; i++) {
                System.out.println("STEP " + i + " n: " + ns[i] + " ------------------------");
                Stato s = roulette.addNumber(ns[i]);
                System.out.println(s.toString());
            }

    }

    /**
     * Aggiunge un numero alla sequenza di gioco.
     *
     * @param n numero estratto da aggiungere
     * @return
     */
    public Stato addNumber(int n) {

        // Zero leaves step and step_partita unchanged. Any other value counts as a step, whether
        // or not it is a roulette number.
        Stato stato = new Stato();

        // lo zero non incrementa gli step
        if(n != 0) {
            // incremento gli step generali
            step++;
            // incremento gli step particolari partita
            step_partita++;
        }
        //ritorna lo stato
        return stato ;
    }


    @Override
    public String toString() {
        return "Winroulette{" +
                "estratti=" + estratti +
                ", giocate=" + giocate +
                ", doppi=" + doppioni +
                ", vinti: " + pezzi_vinti +
                '}';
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
            // cartelle_in_gioco must not exceed the cartelle in Strangle.matrix. A number may be
            // returned more than once.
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
        // Each cartella is a 6x6 grid: 6 rows, 6 columns and 2 diagonals.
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
        // Keeps the undrawn cells only when one or two are missing. A full row and a row missing
        // three or more both give an empty list.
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
            // Main diagonal, [0][0] to [5][5].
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
            // Anti-diagonal, e.g. i=0 reads [5][0].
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
        if(settings.isGioca_doppioni()) {
            // controlla sotto quale condizione giocare il doppio...
            if(giocate.size() > 0) {
                for(int i=0; i<doppioni.size(); i++) {
                    // Repeats join the bets only with gioca_doppioni on and at least one bet
                    // present.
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
            // Each number is kept once in giocate.
            int n = (int)nuovegiocate.get(i);
            if(!giocate.contains(n)) {
                giocate.add(n);
            }
        }
    }


}

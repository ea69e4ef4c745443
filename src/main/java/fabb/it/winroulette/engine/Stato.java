/*
 * Holds the mutable state of a roulette simulation: per-game counters, totals across games, an
 * exit code with its message, and two integer lists. The package-private setters each set codice
 * and messaggio together from the constants below, so the pair always describes the same outcome.
 * Fields without modifiers can be read and written by any class in the package, not only through
 * the accessors. toString turns the whole state into a multi-line report, and adds the totals
 * lines only while flag_cambio_partita is true.
 */
package fabb.it.winroulette.engine;

import java.util.ArrayList;
import java.util.List;

public class Stato
{

  // Variabili stato partita corrente
  int colpi_partita = 0; // colpi totali partita corrente
  int puntata = 0;
  int pezzi_puntati_sul_tavolo = 0;
  int pezzi_puntati_partita = 0;
  int saldo = 0;
  int numeri_estratti = 0;  
  int numeri_estratti_partita = 0;
  
  // Variabili stato finale modello
  int partita_numero;
  /**
   * These totals have no initializer, so like every int field they start at 0 until a setter or
   * package code assigns them.
   */
  int max_puntata;
  int max_esposizione;
  int partite_totali;
  int partite_giocate;
  int partite_perse;
  int partite_vinte;
  int partite_nulle;
  int pezzi_vinti;
  int pezzi_persi;
  int pezzi_vinti_totali;
  int pezzi_persi_totali;

  /**
   * Starts at 0, and this class reads it only through its getter and setter.
   */
  int inizia_puntare_colpo = 0;

  // CODICI E MESSAGGI USCITA
  static public final int WIN = 1; // partita vinta
  /**
   * Stays 0 until one of the set* outcome methods runs, and 0 matches neither WIN nor any of the
   * negative codes.
   */
  int codice = 0;
  String messaggio = "";

  // Codici e messaggi di uscita (negativi = partita non vinta)
  static public final int FINE_PARTITE = -1; // finiti i numeri possibili per il gioco del modello
  static public final int LIMITE_PEZZI = -2; // perso x caduta limite pezzi
  static public final int LIMITE_GIOCATE = -3; // esauriti colpi per finire partita
  static public final int PARTITA_NULLA = -4; // non si raggiunge un esito x estrazioni a disposizione

  public boolean isFlag_suoni()
  {
    return flag_suoni;
  }
  public void setFlag_suoni(boolean flag_suoni)
  {
    this.flag_suoni = flag_suoni;
  }
  public int getPartite_totali()
  {
    return partite_totali;
  }
  public void setPartite_totali(int partite_totali)
  {
    this.partite_totali = partite_totali;
  }
  public int getInizia_puntare_colpo()
  {
    return inizia_puntare_colpo;
  }
  public void setInizia_puntare_colpo(int inizia_puntare_colpo)
  {
    this.inizia_puntare_colpo = inizia_puntare_colpo;
  }
  public int getUltimo_numero_inserito()
  {
    return ultimo_numero_inserito;
  }
  public void setUltimo_numero_inserito(int ultimo_numero_inserito)
  {
    this.ultimo_numero_inserito = ultimo_numero_inserito;
  }
  public int getCodice()
  {
    return codice;
  }
  public void setCodice(int codice)
  {
    this.codice = codice;
  }

  public String getMessaggio()
  {
    return messaggio;
  }

  public void setMessaggio(String messaggio)
  {
    this.messaggio = messaggio;
  }

  void setPartiteEsaurite()
  {
    // The message is the constant's name, so the code and the text always agree.
    codice = FINE_PARTITE;
    messaggio = "FINE_PARTITE";
  }

  void setPartitaVinta()
  {
    codice = WIN;
    messaggio = "WIN";
  }

  void setRaggiuntoNumeroPezziAbbandono(int param)
  {
    // The threshold is appended to the text, so param 20 gives the message "LIMITE_PEZZI(20)".
    codice = LIMITE_PEZZI;
    messaggio = "LIMITE_PEZZI(" + param + ")";
  }

  /**
   * The code is LIMITE_GIOCATE in both branches and only the message differs: limite 50 with 3
   * numbers not yet drawn gives "LIMITE_GIOCATE_LOST(50)", while 0 numbers gives
   * "LIMITE_GIOCATE_NULL(50)". The PARTITA_NULLA code is not set here.
   */
  void setRaggiuntoLimiteGiocatePerPartita(int limite, int numeri_nonestratti)
  {
    codice = LIMITE_GIOCATE;
    if (numeri_nonestratti > 0)
      messaggio = "LIMITE_GIOCATE_LOST(" + limite + ")";
    else
      messaggio = "LIMITE_GIOCATE_NULL(" + limite + ")";

  }

  @Override
  public String toString()
  {
    String s = "";

    // First report line, for example "partita: 3/10 (1) WIN cambia_partita:false".
    s = s + "partita: " + partita_numero + "/" + partite_totali + " (" + codice + ") " + messaggio + " cambia_partita:" + flag_cambio_partita + " \n";
    s = s + "Colpi:" + colpi_partita +
      " puntata:" + puntata + " pezzi puntati sul tavolo:" + pezzi_puntati_sul_tavolo + " pezzi puntati partita:" + pezzi_puntati_partita + "\n";

    s = s + "Num da giocare: ";
    // If the list has been set to null, the line is skipped, including its trailing newline.
    if (numeri_da_giocare != null)
    {
      for (int n = 0; n < numeri_da_giocare.size(); n++)
      {
        s = s + numeri_da_giocare.get(n) + " ";
      }
      s = s + "\n";
    }

    s = s + "Doppioni: ";
    if (doppioni != null)
    {
      for (int n = 0; n < doppioni.size(); n++)
      {
        s = s + doppioni.get(n) + " ";
      }
    }
    s = s + "\n";

    // The per-game summary of games won, lost and null, and of pieces won and lost, is printed
    // only while this flag is set.
    if (flag_cambio_partita == true)
    {
      s = s + "part: " + partita_numero + "/" + partite_totali + "\n";
      s = s + "partite giocate:" + partite_giocate + " win:" + partite_vinte + " pers:" + partite_perse  + " null:" + partite_nulle + "\n";
      s = s + "tot persi:" + pezzi_persi  + " vinti:" + pezzi_vinti + "\n";
    }

    return s;
  }
  
  public int getPartita_numero()
  {
    return partita_numero;
  }
  
  public void setPartita_numero(int partita_numero)
  {
    this.partita_numero = partita_numero;
  }
  
  public int getPuntata()
  {
    return puntata;
  }
  
  public void setPuntata(int puntata)
  {
    this.puntata = puntata;
  }
  
  public int getColpi_partita()
  {
    return colpi_partita;
  }
  
  public void setColpi_partita(int colpi_partita)
  {
    this.colpi_partita = colpi_partita;
  }
  
  /**
   * Returns the stored list itself, so a caller who changes it also changes this state.
   */
  public List getNumeri_da_giocare()
  {
    return numeri_da_giocare;
  }
  /**
   * Builds a new ArrayList and copies each element into it, so later changes to the caller's list
   * do not reach this state. The (int) cast unboxes through Integer, so an element of another type
   * throws ClassCastException, a null element throws NullPointerException, and a null lista throws
   * NullPointerException on size().
   */
  public void setNumeri_da_giocare(List lista)
  {
    numeri_da_giocare = new ArrayList();
    for (int n = 0; n < lista.size(); n++)
    {
      int num = (int) (lista.get(n));
      numeri_da_giocare.add(num);
    }
  }
  
  public List getDoppioni()
  {
    return doppioni;
  }
  /**
   * Copies the list in the same way as setNumeri_da_giocare, with the same exceptions for a null
   * list, a null element or an element that is not an Integer.
   */
  public void setDoppioni(List lista)
  {
    doppioni = new ArrayList();
    for (int n = 0; n < lista.size(); n++)
    {
      int num = (int) (lista.get(n));
      doppioni.add(num);
    }
  }
  
  public int getPezzi_puntati_sul_tavolo()
  {
    return pezzi_puntati_sul_tavolo;
  }
  
  public void setPezzi_puntati_sul_tavolo(int pezzi_puntati_sul_tavolo)
  {
    this.pezzi_puntati_sul_tavolo = pezzi_puntati_sul_tavolo;
  }
  
  public int getPezzi_puntati_partita()
  {
    return pezzi_puntati_partita;
  }
  
  public void setPezzi_puntati_partita(int pezzi_puntati_partita)
  {
    this.pezzi_puntati_partita = pezzi_puntati_partita;
  }
  
  public int getMax_puntata()
  {
    return max_puntata;
  }
  
  public void setMax_puntata(int max_puntata)
  {
    this.max_puntata = max_puntata;
  }
  
  public int getMax_esposizione()
  {
    return max_esposizione;
  }
  
  public void setMax_esposizione(int max_esposizione)
  {
    this.max_esposizione = max_esposizione;
  }
  
  public int getPartite_giocate()
  {
    return partite_giocate;
  }
  
  public void setPartite_giocate(int partite_giocate)
  {
    this.partite_giocate = partite_giocate;
  }
  
  public int getPartite_perse()
  {
    return partite_perse;
  }
  
  public void setPartite_perse(int partite_perse)
  {
    this.partite_perse = partite_perse;
  }
  
  public int getPartite_vinte()
  {
    return partite_vinte;
  }
  
  public void setPartite_vinte(int partite_vinte)
  {
    this.partite_vinte = partite_vinte;
  }
  
  public int getPartite_nulle()
  {
    return partite_nulle;
  }
  
  public void setPartite_nulle(int partite_nulle)
  {
    this.partite_nulle = partite_nulle;
  }
  
  public int getPezzi_vinti()
  {
    return pezzi_vinti;
  }
  
  public void setPezzi_vinti(int pezzi_vinti)
  {
    this.pezzi_vinti = pezzi_vinti;
  }
  
  public int getPezzi_persi()
  {
    return pezzi_persi;
  }
  
  public void setPezzi_persi(int pezzi_persi)
  {
    this.pezzi_persi = pezzi_persi;
  }
  
  public int getSaldo()
  {
    return saldo;
  }
  
  public void setSaldo(int saldo)
  {
    this.saldo = saldo;
  }
  
  public int getNumeri_estratti()
  {
    return numeri_estratti;
  }
  
  public void setNumeri_estratti(int numeri_estratti)
  {
    this.numeri_estratti = numeri_estratti;
  }
  
  public boolean isFlag_cambio_partita()
  {
    return flag_cambio_partita;
  }
  
  public void setFlag_cambio_partita(boolean flag_cambio_partita)
  {
    this.flag_cambio_partita = flag_cambio_partita;
  }

  public int getPezzi_vinti_totali()
  {
    return pezzi_vinti_totali;
  }

  public void setPezzi_vinti_totali(int pezzi_vinti_totali)
  {
    this.pezzi_vinti_totali = pezzi_vinti_totali;
  }

  public int getPezzi_persi_totali()
  {
    return pezzi_persi_totali;
  }

  public void setPezzi_persi_totali(int pezzi_persi_totali)
  {
    this.pezzi_persi_totali = pezzi_persi_totali;
  }

  public int getNumeri_estratti_partita()
  {
    return numeri_estratti_partita;
  }

  public void setNumeri_estratti_partita(int numeri_estratti_partita)
  {
    this.numeri_estratti_partita = numeri_estratti_partita;
  }

  // Variabili stato per gioco/modello
  int ultimo_numero_inserito = -1;

  /**
   * Read by toString to decide whether to print the totals lines.
   */
  boolean flag_cambio_partita = false;
  boolean flag_suoni = false;
  /**
   * Both lists start empty rather than null, so toString prints their labels, each followed by a
   * newline, until a list is replaced.
   */
  List numeri_da_giocare = new ArrayList(); // lista numeri da giocare
  List doppioni = new ArrayList(); // lista doppioni
}

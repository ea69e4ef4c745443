/*
 * Holds game configuration as plain fields with defaults, read and written through paired getters
 * and setters. Each setter only stores its argument: no method checks ranges or links one field to
 * another. Int settings with a companion boolean flag are stored independently of that flag. The
 * fields have no access modifier, so code in this package can also read or write them directly.
 */
package fabb.it.winroulette.engine;

public class Settings 
{

	/**
	 * The only int with a nonzero default and the only field without an accessor, so code outside
	 * this package cannot reach it.
	 */
	int puntata = 1;



	/* INIZIO IMPOSTAZIONI */
	/******************************/
	/* Suoni */
	/******************************/
	boolean flag_suoni = false;


	/******************************/
	/* Partite */
	/******************************/
	int numero_partite = 0;
	/**
	 * This int and the two below default to 0, and their setters accept any value, negatives
	 * included.
	 */
	int valore_minimo_pezzi_vincita = 0;
	int cartelle_in_gioco = 0;
	int pezzi_abbandono_partita = 0;


	/**
	 * Pairs with the flag below, which defaults to true while this value starts at 0.
	 */
	int inizia_a_puntare_dal_colpo = 0;
	boolean flag_inizia_a_puntare_dal_colpo = true;

	/**
	 * Pairs with the flag below, which defaults to false; changing the value does not change the
	 * flag.
	 */
	int termina_la_partita_al_colpo = 0;
	boolean flag_termina_la_partita_al_colpo = false;

	/**
	 * Defaults to false.
	 */
	boolean flag_visualizza_resoconto_ogni_partita = false;

	/**
	 * Defaults to false.
	 */
	boolean gioca_doppioni = false;
	/**
	 * Pairs with the flag below, which defaults to true; the two are set separately.
	 */
	int reset_se_saldo_maggiore_di = 0;
	boolean flag_reset_se_saldo_maggiore_di = true;













	/* FINE IMPOSTAZIONI */

	boolean MONTANTE_BLOCCATO = true;
	/**
	 * Starts false while the field above starts true; each setter touches only its own field, so
	 * both can end up true or both false.
	 */
	boolean MONTANTE_FLUTTUANTE = false;
	/**
	 * These three ints start at 0 and are not kept in any relation to each other or to the two
	 * booleans above.
	 */
	int montante = 0;
	int montante_a_scendere = 0;
	int montante_a_salire = 0;



	public boolean isFlag_suoni() {
		return flag_suoni;
	}

	public void setFlag_suoni(boolean flag_suoni) {
		this.flag_suoni = flag_suoni;
	}

	public int getNumero_partite() {
		return numero_partite;
	}

	public void setNumero_partite(int numero_partite) {
		this.numero_partite = numero_partite;
	}

	public int getValore_minimo_pezzi_vincita() {
		return valore_minimo_pezzi_vincita;
	}

	public void setValore_minimo_pezzi_vincita(int valore_minimo_pezzi_vincita) {
		this.valore_minimo_pezzi_vincita = valore_minimo_pezzi_vincita;
	}

	public int getCartelle_in_gioco() {
		return cartelle_in_gioco;
	}

	public void setCartelle_in_gioco(int cartelle_in_gioco) {
		this.cartelle_in_gioco = cartelle_in_gioco;
	}

	public int getPezzi_abbandono_partita() {
		return pezzi_abbandono_partita;
	}

	public void setPezzi_abbandono_partita(int pezzi_abbandono_partita) {
		this.pezzi_abbandono_partita = pezzi_abbandono_partita;
	}

	public int getInizia_a_puntare_dal_colpo() {
		return inizia_a_puntare_dal_colpo;
	}

	public void setInizia_a_puntare_dal_colpo(int inizia_a_puntare_dal_colpo) {
		this.inizia_a_puntare_dal_colpo = inizia_a_puntare_dal_colpo;
	}

	public boolean isFlag_inizia_a_puntare_dal_colpo() {
		return flag_inizia_a_puntare_dal_colpo;
	}

	public void setFlag_inizia_a_puntare_dal_colpo(
			boolean flag_inizia_a_puntare_dal_colpo) {
		this.flag_inizia_a_puntare_dal_colpo = flag_inizia_a_puntare_dal_colpo;
	}

	public int getTermina_la_partita_al_colpo() {
		return termina_la_partita_al_colpo;
	}

	public void setTermina_la_partita_al_colpo(int termina_la_partita_al_colpo) {
		this.termina_la_partita_al_colpo = termina_la_partita_al_colpo;
	}

	public boolean isFlag_termina_la_partita_al_colpo() {
		return flag_termina_la_partita_al_colpo;
	}

	public void setFlag_termina_la_partita_al_colpo(
			boolean flag_termina_la_partita_al_colpo) {
		this.flag_termina_la_partita_al_colpo = flag_termina_la_partita_al_colpo;
	}

	public boolean isFlag_visualizza_resoconto_ogni_partita() {
		return flag_visualizza_resoconto_ogni_partita;
	}

	public void setFlag_visualizza_resoconto_ogni_partita(
			boolean flag_visualizza_resoconto_ogni_partita) {
		this.flag_visualizza_resoconto_ogni_partita = flag_visualizza_resoconto_ogni_partita;
	}

	public boolean isGioca_doppioni() {
		return gioca_doppioni;
	}

	public void setGioca_doppioni(boolean gioca_doppioni) {
		this.gioca_doppioni = gioca_doppioni;
	}

	public int getReset_se_saldo_maggiore_di() {
		return reset_se_saldo_maggiore_di;
	}

	public void setReset_se_saldo_maggiore_di(int reset_se_saldo_maggiore_di) {
		this.reset_se_saldo_maggiore_di = reset_se_saldo_maggiore_di;
	}

	public boolean isFlag_reset_se_saldo_maggiore_di() {
		return flag_reset_se_saldo_maggiore_di;
	}

	public void setFlag_reset_se_saldo_maggiore_di(
			boolean flag_reset_se_saldo_maggiore_di) {
		this.flag_reset_se_saldo_maggiore_di = flag_reset_se_saldo_maggiore_di;
	}

	public boolean isMONTANTE_BLOCCATO() 
	{
		return MONTANTE_BLOCCATO;
	}

	/**
	 * Stores the argument without changing MONTANTE_FLUTTUANTE.
	 */
	public void setMONTANTE_BLOCCATO(boolean bloccato)
	{
		this.MONTANTE_BLOCCATO = bloccato;
	}

	public boolean isMONTANTE_FLUTTUANTE() {
		return MONTANTE_FLUTTUANTE;
	}

	public void setMONTANTE_FLUTTUANTE(boolean fluttuante) 
	{
		// Stores the argument without changing MONTANTE_BLOCCATO.
		this.MONTANTE_FLUTTUANTE = fluttuante;
	}

	public int getMontante() {
		return montante;
	}

	/**
	 * Stores any int, negatives included; getMontante returns the last value set, or 0 if it was
	 * never set.
	 */
	public void setMontante(int montante) {
		this.montante = montante;
	}

	public int getMontante_a_scendere() {
		return montante_a_scendere;
	}

	public void setMontante_a_scendere(int montante_a_scendere) {
		this.montante_a_scendere = montante_a_scendere;
	}

	public int getMontante_a_salire() {
		return montante_a_salire;
	}

	public void setMontante_a_salire(int montante_a_salire) {
		this.montante_a_salire = montante_a_salire;
	}




}

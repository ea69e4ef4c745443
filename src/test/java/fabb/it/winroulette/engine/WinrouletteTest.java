package fabb.it.winroulette.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

/**
 * The engine's rules: stake, limits, null games, repeats, undo and the end of the games.
 */
public class WinrouletteTest {

    /** The settings RouletteManager builds when nothing is stored. */
    private static Settings defaults() {
        Settings s = new Settings();
        s.setNumero_partite(5);
        s.setCartelle_in_gioco(15);
        s.setValore_minimo_pezzi_vincita(1);
        s.setPezzi_abbandono_partita(200);
        s.setInizia_a_puntare_dal_colpo(1);
        s.setTermina_la_partita_al_colpo(15);
        return s;
    }

    private static Stato play(Winroulette w, int... numbers) {
        Stato s = null;
        for (int n : numbers) s = w.addNumber(n);
        return s;
    }

    @Test
    public void stakeRisesToKeepTheMinimumWinAndAHitPaysAtThatStake() {
        Settings settings = defaults();
        settings.setValore_minimo_pezzi_vincita(30);
        Winroulette w = new Winroulette(settings);

        Stato s = play(w, 17, 1, 35, 34, 6, 16);
        assertEquals(Arrays.asList(3, 32, 2, 21), s.getNumeri_da_giocare());
        assertEquals(2, s.getPuntata());
        assertEquals(8, s.getPezzi_puntati_sul_tavolo());

        s = w.addNumber(21);
        assertEquals(Stato.WIN, s.getCodice());
        assertTrue(s.isFlag_cambio_partita());
        assertEquals(72, s.getPezzi_vinti());
        assertEquals(12, s.getPezzi_persi());
        assertEquals(60, s.getSaldo());

        s = w.addNumber(17);
        assertEquals(2, s.getPartita_numero());
        assertTrue(s.getNumeri_da_giocare().isEmpty());
        assertEquals(60, s.getSaldo());
    }

    @Test
    public void chipLimitLosesTheGame() {
        Settings settings = defaults();
        settings.setPezzi_abbandono_partita(5);

        Stato s = play(new Winroulette(settings), 17, 1, 35, 34, 6, 16, 7);
        assertEquals(Stato.LIMITE_PEZZI, s.getCodice());
        assertEquals("LIMITE_PEZZI(5)", s.getMessaggio());
        assertEquals(1, s.getPartite_perse());
        assertEquals(-8, s.getSaldo());
    }

    @Test
    public void shotLimitLosesWithChipsStakedAndIsNullWithout() {
        Settings settings = defaults();
        settings.setFlag_termina_la_partita_al_colpo(true);
        settings.setTermina_la_partita_al_colpo(5);
        Winroulette w = new Winroulette(settings);

        Stato s = play(w, 17, 1, 35, 34, 6);
        assertEquals("LIMITE_GIOCATE_LOST(5)", s.getMessaggio());
        assertEquals(1, s.getPartite_perse());
        assertEquals(-2, s.getSaldo());

        s = play(w, 17, 1, 2, 4, 5);
        assertEquals(Stato.LIMITE_GIOCATE, s.getCodice());
        assertEquals("LIMITE_GIOCATE_NULL(5)", s.getMessaggio());
        assertEquals(1, s.getPartite_nulle());
        assertEquals(-2, s.getSaldo());
    }

    @Test
    public void hitBeforeTheStartingShotIsANullGame() {
        Settings settings = defaults();
        settings.setInizia_a_puntare_dal_colpo(10);
        Winroulette w = new Winroulette(settings);

        assertTrue(play(w, 17, 1, 35, 34).getNumeri_da_giocare().isEmpty());
        Stato s = w.addNumber(3);
        assertEquals(Stato.PARTITA_NULLA, s.getCodice());
        assertTrue(s.isFlag_cambio_partita());
        assertEquals(1, s.getPartite_nulle());
        assertEquals(0, s.getSaldo());
    }

    @Test
    public void repeatsAreBetOnlyWhenPlayedAndOnceThereAreBets() {
        Settings settings = defaults();
        settings.setGioca_doppioni(true);
        Winroulette w = new Winroulette(settings);

        Stato s = play(w, 17, 17);
        assertTrue(s.getNumeri_da_giocare().isEmpty());
        assertTrue(s.getDoppioni().isEmpty());
        s = play(w, 1, 35, 34);
        assertEquals(Arrays.asList(3, 32, 17), s.getNumeri_da_giocare());
        assertEquals(Arrays.asList(17), s.getDoppioni());

        s = play(new Winroulette(defaults()), 17, 17, 1, 35, 34);
        assertEquals(Arrays.asList(3, 32), s.getNumeri_da_giocare());
        assertTrue(s.getDoppioni().isEmpty());
    }

    @Test
    public void undoTakesBackTheLastDrawWithItsRepeat() {
        Settings settings = defaults();
        settings.setGioca_doppioni(true);
        Winroulette w = new Winroulette(settings);

        play(w, 17, 1, 17);
        Stato s = w.removeNumber(17);
        assertEquals(1, s.getUltimo_numero_inserito());
        assertEquals(2, s.getNumeri_estratti());
        assertEquals(Arrays.asList(3, 32), play(w, 35, 34).getNumeri_da_giocare());

        Winroulette first = new Winroulette(settings);
        first.addNumber(17);
        assertEquals(-1, first.removeNumber(17).getUltimo_numero_inserito());
    }

    @Test
    public void noGamesLeftAfterTheLastGame() {
        Settings settings = defaults();
        settings.setNumero_partite(1);
        Winroulette w = new Winroulette(settings);

        assertEquals(Stato.WIN, play(w, 17, 1, 35, 34, 3).getCodice());
        Stato s = w.addNumber(5);
        assertEquals(Stato.FINE_PARTITE, s.getCodice());
        assertEquals("FINE_PARTITE", s.getMessaggio());
    }
}

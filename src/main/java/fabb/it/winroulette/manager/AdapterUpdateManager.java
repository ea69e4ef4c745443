/*
 * Keeps a registry of list adapters keyed by a type string, with the two public constants naming
 * the known types. addAdapter stores only the first adapter given for each key, and updateStatus
 * takes a roulette state and walks the registered keys, returning at once on a null state.
 */
package fabb.it.winroulette.manager;

import fabb.it.winroulette.adapter.NumberListAdapter;
import fabb.it.winroulette.engine.Stato;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Tiene gli adapter registrati per tipologia (giocate, doppioni)
 */
public class AdapterUpdateManager {


    // Costanti delle tipologie degli adapter
    public static String GIOCATE_ADAPTER = "giocate_adapter";
    public static String DOPPI_ADAPTER = "doppi_adapter";



    Map<String, NumberListAdapter> adapters = new HashMap<>();


    public AdapterUpdateManager() {
         
         
    }


    public void addAdapter (String tipo_adapter, NumberListAdapter adapter) {
        
        // A later registration under a key already held is ignored, so the first adapter stays in
        // place.
        if (adapters.containsKey(tipo_adapter)) {
         return;
        }


        adapters.put(tipo_adapter, adapter);
        
    }


    public void updateStatus (Stato stato) {
        
        if (stato==null) return;
        
        for (String key : adapters.keySet() )  {




            if (key.equals(GIOCATE_ADAPTER))  {

            }


            if (key.equals(DOPPI_ADAPTER))  {

            }


        } 
        
    }



}

/*
 * Fetches HTML ad text from a remote ad server and caches it in the app preferences, falling back
 * to the bundled custom_text string whenever fetching fails. getAds serves the cached text and,
 * when none is stored, starts a background task that calls loadAds. loadAds builds the request
 * from the device language and country, connects with a seven-second connect timeout and writes
 * the response body or the fallback into preferences.
 */
package fabb.it.winroulette.manager;

import android.content.Context;

import fabb.it.winroulette.R;
import fabb.it.winroulette.task.AdsRetriveTask;
import fabb.it.winroulette.utils.IoUtils;
import fabb.it.winroulette.utils.prefAPP;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public class AdsManager {

    public static String ADS_VALUE = "ads_value";

    private Context context;

    prefAPP pref = prefAPP.getInstance();

    private String ads;


    /**
     * Read once when the manager is built; getAds reads preferences again only while this is null
     * or empty.
     */
    String ads_content = pref.getADS_Content();


    public AdsManager(Context c) {

        this.context = c;

    }


    public String getAds() {

         if (ads_content == null || ads_content.isEmpty() )  {

               ads_content = pref.getADS_Content();

               // The task only fills preferences, so this call still returns the empty value and a
               // later call picks up the stored text.
               if (ads_content == null || ads_content.isEmpty() ) {
                   new AdsRetriveTask().execute(context);

               }
         }

        return  ads_content;
    }


    public void loadAds() {

        URL url = null;
        	URLConnection connection = null;


            // Dati device

            String deviceLang = Locale.getDefault().getLanguage().toLowerCase();
            String deviceCountry = Locale.getDefault().getCountry().toLowerCase();

            

            try {
                 
        		    url = new URL("http://www.adserver.example/ads.asp?lang=" + deviceLang + "&country=" + deviceCountry +"&countrycode=&phone=" );
   
        		    connection = url.openConnection();
                    connection.setConnectTimeout(7000);

                    connection.connect();

          	} catch (MalformedURLException e) {

                // Each connection failure stores the bundled fallback text in place of the ad and
                // returns before any read.
                pref.setADS_Content(context.getResources().getString(R.string.custom_text));
                return;

            }
               catch (IOException e) {


                  pref.setADS_Content(context.getResources().getString(R.string.custom_text));
                  return;

            }catch (Exception e) {
                // Connessione non riuscita


                pref.setADS_Content(context.getResources().getString(R.string.custom_text));
                return;

            }


            try {


                    // Reading the body is kept apart from the connect step, so a read error also
                    // falls back to the bundled text.
                    ads = IoUtils.convertStreamToString(connection.getInputStream());
                    pref.setADS_Content(ads);

            } catch (Exception ex) {

                pref.setADS_Content(context.getResources().getString(R.string.custom_text));
            }



    }



}

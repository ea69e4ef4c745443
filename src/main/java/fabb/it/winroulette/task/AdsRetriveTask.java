/*
 * Runs the ad manager's loadAds off the main thread, taking the Context as its first argument.
 * Passing any second argument sets start; then, once loading ends, onPostExecute launches
 * MainActivity in a fresh task and finishes the caller, which must be an Activity for that cast to
 * hold.
 */
package fabb.it.winroulette.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import fabb.it.winroulette.AppEnv;
import fabb.it.winroulette.MainActivity;

public class AdsRetriveTask extends AsyncTask<Object,Integer,Boolean> {

    private ProgressDialog pd;

    Context context;

    private boolean start;


    @Override
    protected Boolean doInBackground(Object...objs) {
    
        context = (Context) objs[0];

        if (objs.length > 1) start = true; else start = false;



            AppEnv.i(context).getAdsManager().loadAds();


            return true;

    }

    @Override
    protected void onProgressUpdate(Integer...values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onPostExecute(Boolean result){

        if (start) {
            Intent i = new Intent(context, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
            ((Activity) context).finish();

        }



}
}

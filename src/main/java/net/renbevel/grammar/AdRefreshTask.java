/*
 * Runs an endless ad cycle: each task sleeps off the delay on a background thread, then on the
 * main thread shows the interstitial if one has loaded, requests the next ad, and starts a fresh
 * task with the delay doubled.
 */
package net.renbevel.grammar;

import android.os.AsyncTask;

import com.google.android.gms.ads.AdRequest;

class AdRefreshTask extends AsyncTask {
final MasterActivity activity;
AdRefreshTask(MasterActivity activity) {
	this.activity=activity;
}
	protected Integer waitMillis(Integer... params) {
		try {
			Thread.sleep(params[0]);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return params[0]; //passes millis to refreshAd via onPostExecute below
	}

	protected void refreshAd(Integer delay) {

		if (activity.interstitialAd.isLoaded())
			activity.interstitialAd.show();

		AdRequest adRequest = new AdRequest.Builder().build();
		activity.interstitialAd.loadAd(adRequest);
		// A delay of 1000 ms becomes 2000, then 4000, so shows grow further apart each round.
		new AdRefreshTask(activity).execute(new Integer[] { delay * 2 });
	}

	@Override
	protected Object doInBackground(Object... params) {
		return waitMillis((Integer[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		refreshAd((Integer) result);
	}

}

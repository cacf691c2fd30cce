package net.renbevel.grammar;

import android.os.AsyncTask;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

/**
 * Waits the given milliseconds off the UI thread, reloads the interstitial, then repeats with the
 * delay doubled. For example, 30000 becomes 60000 and then 120000.
 */
class AdRefreshTask extends AsyncTask {
final MasterActivity activity;
AdRefreshTask(MasterActivity activity) {
	this.activity=activity;
}
	protected Integer waitMillis(Integer... params) {
		try {
			// An interrupt only ends the wait early, and the chain still goes on.
			Thread.sleep(params[0]);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return params[0]; //passes millis to refreshAd via onPostExecute below
	}

	protected void refreshAd(Integer delay) {

		if (activity.interstitialAd.a())
			activity.interstitialAd.b();

		b_2 adRequest = new d_2().a();
		activity.interstitialAd.a(adRequest);
		// A new task is made because an AsyncTask instance can only run once.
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

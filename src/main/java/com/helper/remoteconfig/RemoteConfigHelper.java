/*
 * Wraps Firebase Remote Config: the constructor sets a one-hour minimum fetch interval and in-app
 * defaults for five boolean keys, and onResume starts a fetch that, when successful, activates the
 * fetched values before calling the FetchFinishedCallback. A taskStarted flag keeps a second fetch
 * from starting while one is still running. Instance getters read through the stored client, while
 * the static ones read the shared singleton, so they can be used without a helper yet see the same
 * activated values. Until a fetch and activation complete, reads return the defaults set here, or
 * zero for keys with no default such as the force-update version code.
 */
package com.helper.remoteconfig;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigHelper {

    /**
     * These strings are the remote parameter names; server values apply only to parameters with
     * exactly these names.
     */
    private static final String rate_five_stars_with_subtitle = "rate_five_stars_with_subtitle";
    private static final String interstitial_first_on_entry = "interstitial_first_on_entry";
    private static final String interstitial_first_sat_as = "interstitial_first_sat_as";
    Activity activityInstance = null;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Public and also settable through the setter; when null, fetch results go unreported.
     */
    public FetchFinishedCallback fetchFinishedCallback;

    private static final String show_consent_screen_onStart = "show_consent_screen_onStart";
    private static final String ads_show_onResume = "ads_show_onResume";

    public RemoteConfigHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;

        InitializeRemoteConfig();
    }

    private void InitializeRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Within 3600 seconds of the last successful fetch, Remote Config serves fetches from its
        // cache instead of the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        Map<String, Object> parameterDefaults = new HashMap<>();

        parameterDefaults.put(rate_five_stars_with_subtitle, false);
        parameterDefaults.put(interstitial_first_on_entry, false);
        parameterDefaults.put(interstitial_first_sat_as, false);
        parameterDefaults.put(show_consent_screen_onStart, false);
        parameterDefaults.put(ads_show_onResume, true);

        // Defaults and settings are applied asynchronously and their tasks are not awaited here.
        mFirebaseRemoteConfig.setDefaultsAsync(parameterDefaults);
    }

    public void setFetchFinishedCallback(FetchFinishedCallback fetchFinishedCallback) {
        this.fetchFinishedCallback = fetchFinishedCallback;
    }

    /**
     * Cleared only when the fetch completes, whether it succeeds or fails, so repeated onResume
     * calls during a fetch are ignored.
     */
    boolean taskStarted = false;

    private void StartFRCFetchTask() {
        if (taskStarted) {
            LogToConsole("task allready started");
            return;
        }

        taskStarted = true;

        LogToConsole("task_started");

        // fetch only downloads values; getters see them only after activate.
        mFirebaseRemoteConfig.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    // Activation completes asynchronously, so the callback runs once activation
                    // has finished.
                    mFirebaseRemoteConfig.activate()
                            .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                @Override
                                public void onComplete(@NonNull Task<Boolean> task) {
                                    LogToConsole("task_finished");
                                    // Reset inside the activation listener, so a new fetch cannot
                                    // start until activation has also finished.
                                    taskStarted = false;
                                    if (fetchFinishedCallback != null) {
                                        fetchFinishedCallback.FetchFinished();
                                    }
                                }
                            });
                } else {
                    taskStarted = false;
                    // A failed fetch calls the callback too, so it cannot assume new values
                    // arrived.
                    if (fetchFinishedCallback != null) {
                        fetchFinishedCallback.FetchFinished();
                    }
                }
            }
        });
    }

    /**
     * Every resume requests a fetch; the flag and the one-hour interval keep this from reaching
     * the server on each resume.
     */
    public void onResume() {
        StartFRCFetchTask();
    }

    public boolean isUserInGroupFiveStarsWithSubtitle() {
        boolean isUserInGroupFiveStarsWithSubtitle =
                mFirebaseRemoteConfig.getBoolean(rate_five_stars_with_subtitle);

        return isUserInGroupFiveStarsWithSubtitle;
    }

    /**
     * Returns true only when the remote version code exceeds 103: remote 104 gives true, while 103
     * or the missing-key value 0 gives false.
     */
    public boolean isForceUpdateRequired() {

        //read the version code
        long verCodeForUpdate = mFirebaseRemoteConfig.getLong("ver_code_for_force_update");

        LogToConsole("verCodeForUpdate--> " + verCodeForUpdate);

        if (103L < verCodeForUpdate) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The static readers need no helper instance but return defaults until some helper has fetched
     * and activated values.
     */
    public static boolean isInterstitialFirstOnEntry() {

        FirebaseRemoteConfig mFirebaseRemoteConfig =
                FirebaseRemoteConfig.getInstance();

        return mFirebaseRemoteConfig.getBoolean(interstitial_first_on_entry);
    }

    public static boolean isInterstitialFirstOnSatAs() {

        FirebaseRemoteConfig mFirebaseRemoteConfig =
                FirebaseRemoteConfig.getInstance();

        return mFirebaseRemoteConfig.getBoolean(interstitial_first_sat_as);
    }
    public static boolean showConsentScreenOnStart() {

        FirebaseRemoteConfig mFirebaseRemoteConfig =
                FirebaseRemoteConfig.getInstance();

        return mFirebaseRemoteConfig.getBoolean(show_consent_screen_onStart);
    }
    public static boolean isShowingAdOnResumeAllowed() {

        FirebaseRemoteConfig mFirebaseRemoteConfig =
                FirebaseRemoteConfig.getInstance();

        return mFirebaseRemoteConfig.getBoolean(ads_show_onResume);
    }

    private void LogToConsole(String message) {
    }

    /**
     * Called after both a successful activation and a failed fetch.
     */
    public interface FetchFinishedCallback {
        void FetchFinished();
    }
}

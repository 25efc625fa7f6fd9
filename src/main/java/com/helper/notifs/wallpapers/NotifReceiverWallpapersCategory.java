/*
 * Receives a broadcast naming a wallpaper category by id, looks it up in the category map from
 * Utils and, if found, marks it unlocked, announces the unlock with a second broadcast and builds
 * a notification whose tap goes to NotifClickedWallpaperCategoryReceiver. The notification is
 * posted only when a stored flag shows the wallpapers section was opened before and the category's
 * locked-for-days count is above zero, and each post is logged as an analytics event carrying that
 * count. The fields carry the context, the found model and the notification id from onReceive into
 * FireNotif, so FireNotif relies on onReceive having set them first.
 */
package com.helper.notifs.wallpapers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.landetor.template.AppClass;
import com.landetor.template.R;
import com.landetor.wallpapers.models.WallapersCategoryModel;
import com.helper.utils.Utils;

public class NotifReceiverWallpapersCategory extends BroadcastReceiver {

    /**
     * Set at the start of every onReceive so FireNotif can build intents and read resources.
     */
    Context context;
    WallapersCategoryModel wallapersCategoryModel = null;

    /**
     * Overwritten on every receive; 100 is also the fallback when the extra is missing, so
     * notifications sent without an id replace one another.
     */
    int notifID = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        notifID = intent.getIntExtra("notif_ID_wallpaper_cat", 100);

        // -1 when the extra is absent, so the lookup finds nothing unless the map holds that key.
        int wallpaper_category_id =
                intent.getIntExtra("wallpaper_cat_id", -1);

        // A null map ends the receive with no unlock and no notification; the map is fetched again
        // for the lookup below.
        if (Utils.ReturnFinalHashMapWallapersCategories(context) == null) {
            return;
        }

        //at this point I got the info for wallpaper category
        wallapersCategoryModel =
                (WallapersCategoryModel) Utils.ReturnFinalHashMapWallapersCategories(context)
                        .get(wallpaper_category_id);

        // An unknown id leaves the model null, so nothing is unlocked, broadcast or shown.
        if (wallapersCategoryModel != null) {
            FireNotif();
        }

    }

    /**
     * The unlock and the broadcast happen before any check, so the category is unlocked even when
     * no notification is posted below.
     */
    private void FireNotif() {
        //unlock the category
        wallapersCategoryModel.SetCategoryUnlocked();

        //send internal broadcast
        Intent internal_reciever_intent = new Intent();
        // Receivers waiting for the unlock must register the two literals joined into one action
        // string.
        internal_reciever_intent.setAction("ACTION_WALLPER_CATEGORY_UNLOCKED" +
                "example.sampleapp"
        );
        context.sendBroadcast(internal_reciever_intent);

        //prepare view intent
        int days = wallapersCategoryModel.getLockedForDays();
        // The locale code picks which localized category name goes into the message.
        String lang = Utils.GetTwoLetterCurrentLocale(context);

        String category_name = wallapersCategoryModel.getCategoryName(lang);


        Intent intentActionGo =
                new Intent(context, NotifClickedWallpaperCategoryReceiver.class);
        // The extra is added only for a positive count; with zero or less the notification is also
        // never posted, so the click receiver only ever sees positive day numbers from here.
        if (days > 0)
            intentActionGo.putExtra("notif_wallpaper_day_num", days);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification from this receiver
        // share one PendingIntent whose extras are replaced by the latest, and FLAG_ONE_SHOT lets
        // it fire once.
        PendingIntent actionIntent =
                PendingIntent.getBroadcast(
                        context,
                        0,
                        intentActionGo,
                        PendingIntent.FLAG_ONE_SHOT |
                                PendingIntent.FLAG_UPDATE_CURRENT
                );

        String notif_message =
                context.getString(R.string.notif_category_wallpaper_added);

        // If the template lacks the placeholder the message is used unchanged.
        notif_message = notif_message.replace("{{CATEGORY_NAME}}", category_name);

        // The same string serves as channel id, channel name and the builder's channel.
        String channelId = "example.sampleapp";

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.small_image)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.large_image))
                .setColor(ContextCompat.getColor(context, R.color.officialColor))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(notif_message)
                .setContentIntent(actionIntent)
                .setChannelId(channelId);

        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        {
            // Channels exist only from Android O; creating a channel whose id already exists keeps
            // its current importance and only refreshes its name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, importance);
                    notificationManager.createNotificationChannel(notificationChannel);

                } catch (Exception e) {

                }
            }
        }

        //check if the user opened at least once the wallpapers section

        SharedPreferences sharedPreferences =
                AppClass.getSharedPreferences();
        boolean isUserOpenedWallpapers =
                sharedPreferences.getBoolean("wallpapers_section_opened", false);
        // Both conditions are required: with the flag set and days 3 it posts and logs
        // "wallpapers_notif_pack_day_3_sent", while days 0 posts nothing although the category was
        // unlocked.
        if (isUserOpenedWallpapers && days > 0) {
            notificationManager.notify(notifID, notification.build());

            String StringDays = String.valueOf(days);
            AppClass.LogEventUsingFirebase(context,
                    "wallpapers_notif_pack_day_" + StringDays + "_sent"
            );
        }
    }


}

/*
 * Posts and cancels one fixed-id status notification. add makes sure the channel exists, then
 * builds a low-importance notification that cannot be swiped away and posts it; remove cancels it
 * by the same id.
 */
package com.pluto.core.notification

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pluto.R

/** The ongoing notification that tells the debugger is running. */
internal class DebugNotification(private val context: Context) {

    fun add() {
        val manager = NotificationManagerCompat.from(context)
        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.pluto___notification_channel), android.app.NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.pluto___ic_notification)
            .setContentTitle(context.getString(R.string.pluto___notification_title))
            .setOngoing(true)
            .build()
        // Posting under the same ID replaces any earlier copy, so repeated add calls still leave a
        // single notification.
        manager.notify(ID, notification)
    }

    fun remove() = NotificationManagerCompat.from(context).cancel(ID)

    private companion object {
        const val CHANNEL = "pluto___debug"
        const val ID = 0x1A7
    }
}

/*
 * Pulls pending notifications through repository.pullNotifications() as background work and shows
 * each one with NotificationHelper, in the order returned. When isLogin() is false, doWork returns
 * success without pulling anything. An item gets a single button only when both button_text and
 * link are non-empty, and that link serves both as the tap link and as the button's cta. Any
 * exception, from the pull or while showing an item, fails the run, and items already shown stay
 * shown.
 */
package com.lorrinia.notification

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.viewmodel.GeneralRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class NotificationPullWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val repository: GeneralRepository,
    private val notificationHelper: NotificationHelper
) : CoroutineWorker(appContext, workerParams)
{
    override suspend fun doWork(): Result {
        return try {
            if(!isLogin()) return Result.success()
            val listOfNotification = repository.pullNotifications()
            listOfNotification.forEach {
                notificationHelper.showNotification(
                    applicationContext,
                    title = it.title,
                    messageBody = it.body,
                    link = it.link,
                    activityToOpen = "",
                    buttons = if (!it.button_text.isNullOrEmpty() && !it.link.isNullOrEmpty()) {
                        listOf(
                            ButtonItem(
                                buttonName = it.button_text,
                                cta = it.link
                            )
                        )
                    } else {
                        listOf()
                    },
                    imageNotification = it.image_url,
                    "",
                    tag = "",
                    groupKey = ""
                )
            }
            Result.success()
        }catch (e:Exception){
            // Result.failure() marks this run as failed instead of asking WorkManager to retry it.
            Result.failure()
        }
    }
}

/*
 * The critical error shown when the device has no internet connection. It offers refresh but no
 * close, uses a no-wifi icon and a design-system network error string. Showing it displays a
 * snackbar and observes ConnectivityInternet. When the connection returns, the observer detaches,
 * the same refresh signal as the refresh button is posted and the snackbar is dismissed.
 */
package com.lorrinia.extfunctions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.lorrinia.extfunctions.error.ErrorType
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus

internal object NotConnectedToInternet : CriticalError
{
    override val errorType: ErrorType?
      get() = super.errorType

    override val hasRefresh get() = true
    override val hasClose get() = false

    override val iconResId: Int get() = R.drawable.ic_no_wifi

    override fun getMessage(context: Context): String
    {
        return context.getString(com.lorrinia.designsystem.R.string.network_error_message)
    }

    override fun onRefreshClick(activity: FragmentActivity)
    {
        // Posted as sticky, so EventBus subscribers that register after this call still receive
        // the refresh event.
        EventBus.getDefault().postSticky(CriticalErrorRefreshEventBus)
    }

    override fun show(activity: FragmentActivity)
    {
        super.show(activity)

        val snackbar = createSnackbar(activity)

        snackbar.showSnackbar()

        // Observing starts only after the snackbar exists, so the callback always has a snackbar
        // to dismiss.
        listenToInternetChange(snackbar, activity)

    }

    @Suppress("ReturnCount")
    private fun listenToInternetChange(
      snackbar: Snackbar,
      activity: FragmentActivity
    )
    {
        val internet = ConnectivityInternet(activity)

        // Observed with the activity as lifecycle owner, so it stops delivering once the activity
        // is destroyed, even if the connection never returns.
        internet.observe(activity,object : Observer<List<Boolean>>
        {
            override fun onChanged(value: List<Boolean>)
            {
                // Only the first element of the emitted list is read as the connection state.
                val connected = value[0]

                if (!connected)
                {
                    return
                }

                // Connection regained: stop observing, refresh and hide the snackbar
                internet.removeObserver(this)

                // Reuses the refresh-button path, so reconnecting triggers the same sticky refresh
                // event as a manual tap.
                NotConnectedToInternet
                  .onRefreshClick(activity)

                snackbar.dismiss()

            }
        })
    }
}

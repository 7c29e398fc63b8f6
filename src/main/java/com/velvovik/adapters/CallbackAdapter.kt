/*
 * Routes callbacks from several libraries through one class that holds a target and a kind number.
 * Each method casts target to the type its callback needs, so the target passed in must match the
 * callback that fires, or a ClassCastException is thrown. Inset passes resize and pad a view of
 * the integration page. Activity results are dispatched by kind to an activity's store installer.
 * Initialization and success events are forwarded to the target.
 */
package com.velvovik.adapters

import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.velvovik.internal.content.AdapterInitRequest
import com.velvovik.internal.integration.IntegrationPageActivity
import com.velvovik.internal.services.SuccessHandler
import com.google.android.gms.tasks.OnSuccessListener
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.yandex.mobile.ads.common.InitializationListener

/**
 * Shared callback for several listeners; [kind] selects which activity
 * receives activity results.
 */
class CallbackAdapter(val target: Any, val kind: Int) :
    InitializationListener,
    OnApplyWindowInsetsListener,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?> {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as IntegrationPageActivity
        // Combining system bars with the display cutout gives one padding that keeps content clear
        // of both.
        val sysBars: androidx.core.graphics.Insets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )

        val dm = v.context.resources.displayMetrics
        // API 30 and later read the window bounds; older versions fall back to the default display
        // metrics.
        val containerSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = activity.windowManager.currentWindowMetrics.bounds
            Size(bounds.width(), bounds.height())
        } else {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            Size(metrics.widthPixels, metrics.heightPixels)
        }

        val width = containerSize.width - sysBars.left - sysBars.right
        // Example: a 1200 px window with 48 px insets on each side at density 2.0 leaves 1104 px,
        // or 552 dp, which is below 600, so the view stays at MATCH_PARENT.
        val size = (width / dm.density).toInt()

        // Limit the page width to 500dp on screens at least 600dp wide
        val params = v.layoutParams
        // The width changes only when the 600 dp threshold is crossed, so
        // repeated inset passes leave the layout as it is.
        if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (size >= 600) {
                // Adding 0.5 rounds to the nearest pixel: at density 2.625, 1312.5 + 0.5 truncates
                // to 1313 px.
                params.width = (500f * dm.density + 0.5f).toInt()
                v.layoutParams = params
            }
        } else if (size < 600) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            v.layoutParams = params
        }
        v.setPadding(sysBars.left, sysBars.top, sysBars.right, sysBars.bottom)
        // The insets are reported as consumed because they were applied above as padding.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onActivityResult(result: Any?) {
        // Kind 3 goes to the MRAID activity, and every other value is treated as the VAST
        // activity.
        when (kind) {
            3 -> {
                val activity = target as MraidActivity
                val activityResult = result as ActivityResult
                val storeInstaller = activity.storeInstallerImpl
                activityResult.resultCode
                storeInstaller.a()
            }
            else -> {
                val activity = target as VastActivity
                val activityResult = result as ActivityResult
                MolocoLogger.info("VastActivity", "Activity result received: resultCode=" + activityResult.resultCode)
                MolocoLogger.info("VastActivity", "Activity result received: resultData=" + activityResult.data)
                activity.storeInstallerImpl.a()
            }
        }
    }

    /**
     * The target must be a YandexAdapter whose initRequest is an AdapterInitRequest.
     */
    override fun onInitializationCompleted() {
        ((target as YandexAdapter).initRequest as AdapterInitRequest).onInitialized()
    }

    /**
     * The target is invoked as a function with the received value, which may be null.
     */
    override fun onSuccess(installRefReturn: Any?) {
        (target as SuccessHandler)(installRefReturn)
    }
}

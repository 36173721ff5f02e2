/*
 * Provides a screen wrapper that layers a full-size background, optional system-bar insets and a
 * message bar around caller content, and shows snackbar events from SnackBarController. Each event
 * collected through ObserveAsEvent starts a coroutine that may show a toast and then shows a
 * snackbar on a remembered host state. Tapping the outer column hides the soft keyboard, and the
 * nested Box and Column decide background and inset padding before handing everything to
 * ContentWithMessageBar.
 */
package payment.app.common.cui.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlinx.coroutines.launch
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.compose.getCoroutineScope
import payment.app.common.cutils.compose.ifCondition
import payment.app.common.cutils.snackbar.ObserveAsEvent
import payment.app.common.cutils.snackbar.SnackBarController
import com.stevdzasan.messagebar.ContentWithMessageBar
import com.stevdzasan.messagebar.MessageBarPosition
import com.stevdzasan.messagebar.MessageBarState
import com.stevdzasan.messagebar.rememberMessageBarState

/**
 * Most parameters pass straight through to ContentWithMessageBar. The color defaults are read from
 * getMaterialThemeColor when a caller omits them, so the theme supplies message bar colors unless
 * overridden.
 */
@Composable
fun ViewScreen(
    modifier: Modifier = Modifier,
    showBlueBg: Boolean = true,
    statusBarPadding: Boolean = true,
    bottomBarPadding: Boolean = true,
    snackBarModifier: Modifier = Modifier,
    bgColor: Color = Color.White,
    messageBarState: MessageBarState = rememberMessageBarState(),
    position: MessageBarPosition = MessageBarPosition.TOP,
    visibilityDuration: Long = 3000,
    showCopyButton: Boolean = false,
    onMessageCopied: (() -> Unit)? = null,
    successIcon: ImageVector = Icons.Default.Check,
    errorIcon: ImageVector = Icons.Default.Warning,
    errorMaxLines: Int = 3,
    successMaxLines: Int = 3,
    contentBackgroundColor: Color = Color.Transparent,
    successContainerColor: Color = getMaterialThemeColor().successMessageBarColor,
    successContentColor: Color = getMaterialThemeColor().whiteColor,
    errorContainerColor: Color = getMaterialThemeColor().redDark,
    errorContentColor: Color = getMaterialThemeColor().whiteColor,
    content: @Composable () -> Unit,
) {

    // Nullable, so the tap handler uses a safe call and does nothing when no keyboard controller
    // is available.
    val controller = LocalSoftwareKeyboardController.current
    val coroutineScope = getCoroutineScope()
    val context = LocalContext.current
    // Remembered so the same host state survives recomposition. This lets a later event find and
    // dismiss the snackbar an earlier event is still showing.
    val snackBarHostState = remember { SnackbarHostState() }

    ObserveAsEvent(
        flow = SnackBarController.event,
        snackBarHostState
    ) { event ->
        coroutineScope.launch {
            // A true status gives a toast in addition to the snackbar below, not instead of it.
            if(event.status){
                Toaster.show(context, event.message)
            }
            // SnackbarHostState queues showSnackbar calls, so without this dismissal a new event
            // would wait behind the current snackbar. Dismissing it makes the newest message
            // replace the old one at once.
            snackBarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar is dismissed or times out, so the action
            // check below only runs after the user has acted or the Short duration has passed.
            // An event with an action gets an action button, whose tap runs it.
            val res = snackBarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.action?.let { "OK" },
                duration = SnackbarDuration.Short,
            )
            // A snackbar that times out or is dismissed, including by the next event, returns
            // Dismissed, so the action never runs in those cases.
            if (res == SnackbarResult.ActionPerformed) {
                event.action?.invoke()
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            // tapping anywhere on the screen hides the soft keyboard
            .pointerInput(Unit) {
            detectTapGestures(onTap = {
                controller?.hide()
            })
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .ifCondition(showBlueBg) {
                    background(bgColor)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The inset padding sits inside the background box, so the background can extend
            // behind the status and navigation bars while the content and message bar stay clear
            // of them. Turning either flag off lets content draw under that bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .ifCondition(statusBarPadding) {
                        statusBarsPadding()
                    }
                    .ifCondition(bottomBarPadding) {
                        navigationBarsPadding()
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ContentWithMessageBar(
                    snackBarModifier,
                    messageBarState = messageBarState,
                    position = position,
                    visibilityDuration = visibilityDuration,
                    showCopyButton = showCopyButton,
                    onMessageCopied = onMessageCopied,
                    successIcon = successIcon,
                    errorIcon = errorIcon,
                    errorMaxLines = errorMaxLines,
                    successMaxLines = successMaxLines,
                    contentBackgroundColor = contentBackgroundColor,
                    successContainerColor = successContainerColor,
                    successContentColor = successContentColor,
                    errorContainerColor = errorContainerColor,
                    errorContentColor = errorContentColor,
                ) {
                    // Content is rendered inside the message bar host, so message bar positioning
                    // applies relative to this padded area.
                    content()
                }
            }
        }
    }
}

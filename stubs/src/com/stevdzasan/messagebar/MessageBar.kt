// Stand-in for the message bar library (MessageBarCompose, served only from JitPack), in the package the app
// imports: a bar over the content that shows the last success or error message for a while.
package com.stevdzasan.messagebar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

enum class MessageBarPosition { TOP, BOTTOM }

class MessageBarState {
    var success by mutableStateOf<String?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    fun addSuccess(message: String) {
        error = null; success = message
    }

    fun addError(exception: Exception) {
        success = null; error = exception.message
    }

    internal fun clear() {
        success = null; error = null
    }
}

@Composable
fun rememberMessageBarState(): MessageBarState = remember { MessageBarState() }

/**
 * In this stub, showCopyButton and onMessageCopied are ignored, so no copy button is ever shown,
 * unlike the library, which can show one to copy the message and then calls onMessageCopied.
 */
@Composable
fun ContentWithMessageBar(
    modifier: Modifier = Modifier,
    messageBarState: MessageBarState,
    position: MessageBarPosition = MessageBarPosition.TOP,
    visibilityDuration: Long = 3000,
    showCopyButton: Boolean = false,
    onMessageCopied: (() -> Unit)? = null,
    successIcon: ImageVector,
    errorIcon: ImageVector,
    errorMaxLines: Int = 1,
    successMaxLines: Int = 1,
    contentBackgroundColor: Color = Color.Transparent,
    successContainerColor: Color,
    successContentColor: Color,
    errorContainerColor: Color,
    errorContentColor: Color,
    content: @Composable () -> Unit,
) {
    val error = messageBarState.error
    val message = error ?: messageBarState.success
    Box(modifier.background(contentBackgroundColor)) {
        content()
        if (message != null) {
            LaunchedEffect(message) { delay(visibilityDuration); messageBarState.clear() }
            Row(
                Modifier.fillMaxWidth().align(if (position == MessageBarPosition.TOP) Alignment.TopCenter else Alignment.BottomCenter)
                    .background(if (error != null) errorContainerColor else successContainerColor).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val color = if (error != null) errorContentColor else successContentColor
                Icon(if (error != null) errorIcon else successIcon, null, tint = color)
                Text(message, Modifier.padding(start = 8.dp), color, maxLines = if (error != null) errorMaxLines else successMaxLines)
            }
        }
    }
}

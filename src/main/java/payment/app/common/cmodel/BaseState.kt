/*
 * The outcome of a request: Success carries the body, Error a message and Loading nothing.
 * BaseResponse is the statuscode, message and data envelope.
 */
package payment.app.common.cmodel

sealed class BaseState<out T> {
    data class Success<T>(val response: T) : BaseState<T>()
    data class Error(val message: String) : BaseState<Nothing>()
    data object Loading : BaseState<Nothing>()
}

data class BaseResponse<T>(val statuscode: String, val message: String, val data: T)

enum class BaseProgressBarState { ScreenLoading }

/*
 * Runs the courier network calls and turns their results into CourierState values for the screens
 * to observe. Each public request method launches a coroutine on viewModelScope and collects the
 * matching CourierRepository flow. Success and Error become the matching CourierState variant, and
 * every other BaseState is ignored. Every result goes through setCourierState, which records it
 * and publishes it, so GetEstimateObservers receives rate-list results through
 * model.stateObserver.
 */
package payment.app.courier.viewmodel

import android.os.Bundle
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import payment.app.common.cmodel.BaseState
import payment.app.common.cutils.doNothing
import payment.app.common.cviewmodel.BaseViewModel
import payment.app.courier.model.request.geturl.GetCourierUrlRequest
import payment.app.courier.model.request.ratelist.GetRateListRequest
import payment.app.courier.model.request.tracklist.TrackStatusRequest
import payment.app.courier.network.repo.CourierRepository
import payment.app.courier.state.CourierState

@HiltViewModel
class CourierViewModel @Inject constructor(
    private val repository: CourierRepository,
) : BaseViewModel<CourierState>() {

    /**
     * Holds the last state passed to setCourierState; nothing in this class reads it back.
     */
    private var courierState: CourierState = CourierState.Init

    /**
     * Stores the state before publishing it, so observers and the stored field always agree on the
     * latest state.
     */
    internal fun setCourierState(state: CourierState) {
        courierState = state
        publishState(state)
    }

    /**
     * The bundle is ignored; this view model needs no start-up arguments.
     */
    override fun onInitialized(bundle: Bundle) {}

    fun getCourierUrl(urlRequest: GetCourierUrlRequest) {
        viewModelScope.launch {
            repository.getCourierUrl(urlRequest).collect { state ->
                when (state) {
                    is BaseState.Success -> setCourierState(CourierState.GetCourierUrlSuccess(state.response))
                    is BaseState.Error -> setCourierState(CourierState.GetCourierUrlError(state.message))
                    else -> doNothing()
                }
            }
        }
    }

    /**
     * Each call launches a separate coroutine, so two quick taps run two requests, and each one
     * publishes its own success or error in whatever order they finish.
     */
    fun getRateList(rateListRequest: GetRateListRequest) {
        viewModelScope.launch {
            repository.getRateList(rateListRequest).collect { state ->
                when (state) {
                    is BaseState.Success -> setCourierState(CourierState.GetCourierRateListSuccess(state.response))
                    is BaseState.Error -> setCourierState(CourierState.GetCourierRateListError(state.message))
                    else -> doNothing()
                }
            }
        }
    }

    fun getTrackList(trackStatusRequest: TrackStatusRequest) {
        viewModelScope.launch {
            repository.getTrackList(trackStatusRequest).collect { state ->
                when (state) {
                    is BaseState.Success -> setCourierState(CourierState.GetCourierTrackSuccess(state.response))
                    is BaseState.Error -> setCourierState(CourierState.GetCourierTrackError(state.message))
                    else -> doNothing()
                }
            }
        }
    }
}

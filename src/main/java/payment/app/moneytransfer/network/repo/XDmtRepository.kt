/*
 * Turns each money-transfer API call into a Flow of BaseState. Every public method wraps its
 * ApiService call in load, which hands it to a NetworkBoundRepository built with the injected
 * BaseRepoListener. Both lateinit fields are injected after construction, so they must be set
 * before any method runs.
 */
package payment.app.moneytransfer.network.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cmodel.BaseState
import payment.app.common.cnetwork.NetworkBoundRepository
import payment.app.moneytransfer.model.request.xdmt.XdmtAddBeneficaryRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtAddRemiterrRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtTransferMoneyRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtVerifyUserRequest
import payment.app.moneytransfer.network.RetrofitClient
import retrofit2.Response

class XDmtRepository @Inject constructor() {
    @Inject
    lateinit var apiService: RetrofitClient

    @Inject
    lateinit var baseRepoListener: BaseRepoListener

    /**
     * The call lambda runs only from fetchData, so no request goes out until
     * NetworkBoundRepository calls it; T follows the ApiService method's Response type.
     */
    private fun <T> load(call: suspend () -> Response<T>): Flow<BaseState<T>> =
        object : NetworkBoundRepository<T>(baseRepoListener, true) {
            override suspend fun fetchData(): Response<T> = call()
        }.asFlow()

    fun verifyUser(request: XdmtVerifyUserRequest) = load { apiService.apiService.verifyUser(request) }

    fun addRemiter(request: XdmtAddRemiterrRequest) = load { apiService.apiService.addRemiter(request) }

    fun addBeneficary(request: XdmtAddBeneficaryRequest) = load { apiService.apiService.addBeneficary(request) }

    /**
     * The bank list reuses XdmtVerifyUserRequest, the same body that verifyUser sends.
     */
    fun getBanks(request: XdmtVerifyUserRequest) = load { apiService.apiService.getBanks(request) }

    fun transferMoney(request: XdmtTransferMoneyRequest) = load { apiService.apiService.transferMoney(request) }
}

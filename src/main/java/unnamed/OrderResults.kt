/*
 * OrderSuccess is a singleton with a fixed toString. OrderFailure is a data class, so failures
 * with equal messages are equal. OrderCreated only exposes the response data.
 */
package unnamed

/*
 * The answers of AuthManager.createOrder besides a created order (SuccessResult2, whose
 * ResponseData carries the WeChat payment request): OrderSuccess when the user already holds the
 * entitlement, OrderFailure with the message to show. OrderCreated is another name for
 * SuccessResult2 as the payment screen sees it (its data is the response).
 */
object OrderSuccess : ResultBase() {
    override fun toString(): String = "OrderSuccess"
}

data class OrderFailure(val message: String) : ResultBase()

interface OrderCreated {
    val data: ResponseData
}

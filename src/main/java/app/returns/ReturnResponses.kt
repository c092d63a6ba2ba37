package app.returns

/**
 * Response types the return view models hold; nothing reads their contents yet, so they carry no
 * members.
 */
class GetReturnReasonsResponse

sealed class ReturnItemDetail {
    // A sale-return entry of the paged return-request list.
    class SaleReturnDetail : ReturnItemDetail()
}

class UploadResponse

/*
 * Events for the ticket flow, where Cancel, Confirm and Refresh carry no data and the others carry
 * string payloads.
 */
package app.onboarding

sealed class TicketEvent {
    object Cancel : TicketEvent()
    object Confirm : TicketEvent()
    class ResizeImage(val size: String) : TicketEvent()
    object Refresh : TicketEvent()
    class SubmitAmount(val ticketId: String, val amount: String): TicketEvent()
    class UploadDocument(val ticketId: String, val documentKey: String): TicketEvent()
}

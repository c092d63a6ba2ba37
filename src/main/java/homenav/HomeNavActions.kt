package homenav

/**
 * What the home screen is asked to show: one of the bottom tabs, or the drawer opened or closed.
 */
sealed class HomeNavActions {
    data object Offers : HomeNavActions()
    data object Ledger : HomeNavActions()
    data object SellToFarmer : HomeNavActions()
    data object Chat : HomeNavActions()
    data object BuyProducts : HomeNavActions()
    data object OpenDrawer : HomeNavActions()
    data object CloseDrawer : HomeNavActions()
}

package zennoto

/**
 * One benefit row of a store screen: the benefit text from remote config (direct_store_benefit). ZennoToAdapter
 * with view type 0 binds it (the code also names it ZennoToBenefit and store.BenefitItem).
 */
data class BenefitItem(val text: String)

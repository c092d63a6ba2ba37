package app.inapp.testing

/**
 * Test In App campaign data with [campaignId], [isTestCampaign], [timeDelay] and [testInAppVersion]
 *
 * [campaignId] The test in App campaign id.
 * [isTestCampaign] The value to indicate the campaign is for test purpose.
 * [timeDelay] In case of delayed Test in App the time delay
 * [testInAppVersion] The version of campaign meta
 */

data class TestInAppCampaignData(
    val campaignId: String,
    val isTestCampaign: Boolean,
    val timeDelay: Long,
    val testInAppVersion: String
)

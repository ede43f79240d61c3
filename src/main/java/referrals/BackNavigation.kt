package referrals

/** The referral component's prompt-shown check (whether the referral prompt was offered before). */
interface BackNavigation : HasShownReferralPromptAction

package referrals

/** The referral component's prompt-shown recorder (ReferralsPromptViewModel marks the prompt as shown). */
interface AppModule : SetReferralPromptShownAction

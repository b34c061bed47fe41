/*
 * Maps each verification stage to the fixed set of drawer elements it shows, so the drawer can
 * render a stage by reading the fields of one entry. Every property defaults to hidden or null, so
 * an entry names only what it shows. The five rejection entries go through the secondary
 * constructor, which fills in the shared rejection look and takes only the description.
 */
package com.lorrinia.customview

import com.lorrinia.R

/**
 * What the profile drawer shows for the trader's verification: a primary action, a secondary
 * action with its description, and a state label with its icon and colours (resource ids; null
 * for nothing).
 */
enum class ProfileDrawerAuthState(
    val isPrimaryActionVisible: Boolean = false,
    val primaryActionTitle: Int? = null,
    val isSecondaryActionVisible: Boolean = false,
    val secondaryActionTitle: Int? = null,
    val secondaryActionDescription: Int? = null,
    val isStateVisible: Boolean = false,
    val stateTitle: Int? = null,
    val stateIcon: Int? = null,
    val stateTint: Int? = null,
    val stateBgColor: Int? = null
) {
    /**
     * The two unfinished stages show only the primary action, with no state label and no secondary
     * action.
     */
    NOT_STARTED(isPrimaryActionVisible = true, primaryActionTitle = R.string.start_verification_process),
    PARTIALLY_FILLED(isPrimaryActionVisible = true, primaryActionTitle = R.string.continue_verification),
    /**
     * While the verification is in review, only the label is shown and no action is offered.
     */
    IN_REVIEW(
        isStateVisible = true, stateTitle = R.string.verification_in_review, stateIcon = R.drawable.ic_in_review,
        stateTint = R.color.warning_500, stateBgColor = R.color.warning_50
    ),
    /**
     * A single positional Int cannot match the primary constructor, whose first parameter is a
     * Boolean. These entries therefore use the rejection constructor and differ only in their
     * description.
     */
    BASIC_REJECTED_BANK(R.string.basic_rejected_description_bank),
    BASIC_REJECTED_CONTACT(R.string.basic_rejected_description_contact),
    BASIC_REJECTED_PERSONAL(R.string.basic_rejected_description_personal),
    ADVANCED_REJECTED(R.string.verification_advanced_rejected_description),
    ADVANCED_REJECTED_B2B(R.string.verification_advanced_rejected_b2b_description),
    /**
     * Basic verification shows the verified label together with a secondary action.
     * ADVANCED_VERIFIED below shares the label's icon and colours but offers no action.
     */
    BASIC_VERIFIED(
        isSecondaryActionVisible = true, secondaryActionTitle = R.string.basic_verified_action,
        secondaryActionDescription = R.string.basic_verified_description,
        isStateVisible = true, stateTitle = R.string.basic_verified, stateIcon = R.drawable.ic_verified,
        stateTint = R.color.success_history_text, stateBgColor = R.color.success_history_bg
    ),
    ADVANCED_VERIFIED(
        isStateVisible = true, stateTitle = R.string.advanced_verified, stateIcon = R.drawable.ic_verified,
        stateTint = R.color.success_history_text, stateBgColor = R.color.success_history_bg
    );

    /** A rejected verification, with the description of what to correct. */
    constructor(rejectedDescription: Int) : this(
        isSecondaryActionVisible = true, secondaryActionTitle = R.string.verification_rejected_action,
        secondaryActionDescription = rejectedDescription,
        isStateVisible = true, stateTitle = R.string.verification_rejected, stateIcon = R.drawable.ic_error,
        stateTint = R.color.error_history_text, stateBgColor = R.color.error_history_bg
    )
}

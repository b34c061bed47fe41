/*
 * Catalogue of verification steps the start dialog can list. Each constant pairs a key string with
 * a title and a description string resource. The adapter uses the key as item identity when
 * diffing, and turns title and description into text through getString when binding a row.
 */
package com.lorrinia.dialog.verification_start.ui

import androidx.annotation.StringRes
import com.lorrinia.R

/**
 * In every constant the key equals the constant's own name. The adapter treats two steps with the
 * same key as the same item, so keys must stay unique across constants.
 */
enum class VerificationStartStepEnum(
    val key: String,
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
) {
    Personal("Personal", R.string.dialog_title_verification_personal_information, R.string.dialog_info_description_verification_personal_information),

    Contact("Contact", R.string.dialog_title_verification_contact_information, R.string.dialog_info_description_verification_contact_information),

    BankAccount("BankAccount", R.string.dialog_title_verification_bank_information, R.string.dialog_info_description_verification_bank_information),

    Address("Address", R.string.dialog_title_verification_address_information, R.string.dialog_info_description_verification_address_information),

    /**
     * The key and the resource names differ here: this step shows the national card image strings.
     */
    ImageWithTextAndId(
        "ImageWithTextAndId",
        R.string.dialog_title_verification_national_card_image_information,
        R.string.dialog_info_description_verification_national_card_image_information
    ),

    /**
     * Likewise this step shows the selfie image strings under the ImageWithText key.
     */
    ImageWithText("ImageWithText", R.string.dialog_title_verification_selfie_image_information, R.string.dialog_info_description_verification_selfie_image_information),

    Identification(
        "Identification",
        R.string.dialog_title_verification_identification_information,
        R.string.dialog_info_description_verification_identification_information
    ),

    Video("Video", R.string.dialog_title_verification_video_information, R.string.dialog_info_description_verification_video_information),

    /**
     * SejamAgreement and Sejam are separate steps, each with its own key and strings.
     */
    SejamAgreement("SejamAgreement", R.string.dialog_title_verification_sejam_agreement_information, R.string.dialog_info_description_verification_sejam_agreement_information),

    Sejam("Sejam", R.string.dialog_title_verification_sejam_information, R.string.dialog_info_description_verification_sejam_information),

    /**
     * From here on, the steps use company strings: company info, company address, then official
     * journal, recommendation letter and statute images.
     */
    CompanyInfo(
        "CompanyInfo",
        R.string.dialog_title_verification_company_information,
        R.string.dialog_info_description_verification_company_information
    ),

    CompanyAddress(
        "CompanyAddress",
        R.string.dialog_title_verification_company_address_information,
        R.string.dialog_info_description_verification_company_address_information
    ),

    OfficialJournalImage(
        "OfficialJournalImage",
        R.string.dialog_title_verification_official_journal_image_information,
        R.string.dialog_info_description_verification_official_journal_image_information
    ),

    RecommendationLetterImage(
        "RecommendationLetterImage",
        R.string.dialog_title_verification_recommendation_letter_image_information,
        R.string.dialog_info_description_verification_recommendation_letter_image_information
    ),

    StatuteImage(
        "StatuteImage",
        R.string.dialog_title_verification_statute_image_information,
        R.string.dialog_info_description_verification_statute_image_information
    ),

    /**
     * Mail is the last constant; a new constant needs a unique key plus both string resources.
     */
    Mail("Mail", R.string.dialog_title_verification_mail_information, R.string.dialog_info_description_verification_mail_information)
}
